// Stand-in for the .NET for Android runtime's TypeManager (mono.android, a host program not rebuilt here):
// Activate makes a Java peer's managed peer with the constructor that the managed side supplied for its type.
package mono.android;

public final class TypeManager
{
	private static final java.util.Map<java.lang.Class<?>, java.util.function.Function<java.lang.Object[], java.lang.Object>> constructors = new java.util.concurrent.ConcurrentHashMap<> ();

	private TypeManager ()
	{
	}

	/**
	 * The managed side supplies one constructor for each Java peer class; it is given the
	 * activation's arguments in order.
	 */
	public static void supply (java.lang.Class<?> javaClass, java.util.function.Function<java.lang.Object[], java.lang.Object> constructor)
	{
		constructors.put (javaClass, constructor);
	}

	public static void Activate (String typeName, String signature, java.lang.Object instance, java.lang.Object[] args)
	{
		java.lang.Class<?> javaClass = Runtime.types.get (typeName);
		if (javaClass == null)
			throw new IllegalStateException ("managed type not registered: " + typeName);
		if ((signature.isEmpty () ? 0 : signature.split (":").length) != args.length)
			throw new IllegalArgumentException ("signature \"" + signature + "\" is not in step with " + args.length + " arguments");
		java.util.function.Function<java.lang.Object[], java.lang.Object> constructor = constructors.get (javaClass);
		if (constructor == null)
			throw new IllegalStateException ("no managed constructor supplied for " + typeName);
		Runtime.peers.put (instance, constructor.apply (args));
	}
}
