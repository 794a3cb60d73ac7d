/*
 * Device stand-in for the tests: Robolectric loads javax.microedition.khronos outside its sandbox,
 * where the real EGLContext reaches native EGL code. This one hands out an EGL10 that reports one
 * config to eglChooseConfig and answers zero, false or null to everything else.
 */
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {

	private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(),
			new Class<?>[] { EGL10.class }, (proxy, method, args) -> {
				if (method.getName().equals("eglChooseConfig")) {
					((int[]) args[4])[0] = 1;
					return true;
				}
				Class<?> type = method.getReturnType();
				return type.isPrimitive() && type != void.class
						? java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0)
						: null;
			});

	public static EGL getEGL() {
		return EGL_INSTANCE;
	}

	public abstract GL getGL();
}
