// Stand-in for the .NET for Android runtime (mono.android, a host program not rebuilt here): register binds
// each n_ native of a peer class, through JNI RegisterNatives in stubs/monodroid.c, to a call of the managed
// peer's method of the same name less "n_", with the same parameter types.
package mono.android;

public final class Runtime
{
	static final java.util.Map<String, java.lang.Class<?>> types = new java.util.concurrent.ConcurrentHashMap<> ();
	static final java.util.Map<java.lang.Object, java.lang.Object> peers = java.util.Collections.synchronizedMap (new java.util.WeakHashMap<> ());
	private static final StackWalker walker = StackWalker.getInstance (StackWalker.Option.RETAIN_CLASS_REFERENCE);

	static {
		// One JNI library loads into one class loader only, and each Robolectric sandbox is a loader of
		// its own: each loader loads its own copy of the library that the build made.
		try {
			java.nio.file.Path copy = java.nio.file.Files.createTempFile ("monodroid", ".so");
			copy.toFile ().deleteOnExit ();
			java.nio.file.Files.copy (java.nio.file.Paths.get ("target", "libmonodroid.so"), copy, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			System.load (copy.toString ());
		} catch (java.io.IOException e) {
			throw new ExceptionInInitializerError (e);
		}
	}

	private Runtime ()
	{
	}

	private static native void bind (java.lang.Class<?> javaClass, String name, String signature, String shape);

	/**
	 * Each line of methods is "n_name:JNI signature:connector", an invoker type may follow; each must
	 * name a native method of javaClass with that name and signature.
	 */
	public static void register (String managedType, java.lang.Class<?> javaClass, String methods)
	{
		for (String line : methods.split ("\n")) {
			if (line.isEmpty ())
				continue;
			String[] parts = line.split (":");
			java.lang.reflect.Method method = null;
			for (java.lang.reflect.Method m : javaClass.getDeclaredMethods ())
				if (java.lang.reflect.Modifier.isNative (m.getModifiers ()) && m.getName ().equals (parts [0])
						&& java.lang.invoke.MethodType.methodType (m.getReturnType (), m.getParameterTypes ()).toMethodDescriptorString ().equals (parts [1]))
					method = m;
			if (method == null)
				throw new LinkageError ("no native method in " + javaClass.getName () + " for \"" + line + "\"");
			StringBuilder shape = new StringBuilder ();
			for (java.lang.Class<?> type : method.getParameterTypes ())
				shape.append (kind (type));
			bind (javaClass, parts [0], parts [1], shape.append (')').append (kind (method.getReturnType ())).toString ());
		}
		types.put (managedType, javaClass);
	}

	private static String kind (java.lang.Class<?> type)
	{
		return type.isPrimitive () ? type.descriptorString () : "L";
	}

	/**
	 * The managed peer that TypeManager.Activate made for instance, or null.
	 */
	public static java.lang.Object peer (java.lang.Object instance)
	{
		return peers.get (instance);
	}

	// Called from the native part with the boxed arguments of the n_ method whose frame lies below.
	static java.lang.Object callObject (java.lang.Object self, java.lang.Object[] args) throws Throwable
	{
		StackWalker.StackFrame frame = walker.walk (s -> s.dropWhile (f -> f.getDeclaringClass () == Runtime.class).findFirst ()).get ();
		java.lang.Object peer = peer (self);
		if (peer == null)
			throw new IllegalStateException ("no managed peer for " + self);
		java.lang.reflect.Method method = peer.getClass ().getMethod (frame.getMethodName ().substring (2), frame.getMethodType ().parameterArray ());
		try {
			return method.invoke (peer, args);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw e.getCause ();
		}
	}

	static long callLong (java.lang.Object self, java.lang.Object[] args) throws Throwable
	{
		return (Long) callObject (self, args);
	}

	static int callInt (java.lang.Object self, java.lang.Object[] args) throws Throwable
	{
		return (Integer) callObject (self, args);
	}
}
