/* Stand-in for the China Mobile billing SDK's native library megjb, which MyApplication loads:
 * the SDK's Java side is stubbed in stubs/java, so the library has nothing to provide. */
