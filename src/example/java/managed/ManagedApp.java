// The example: it plays the part of the managed (.NET) app, which this project does not hold. It supplies
// to the mono.android stand-in one plain managed peer for each Java peer type, each doing the plainest
// work that its Java caller expects, then calls the Java peers as media3, the Cast framework and Android
// would, and prints what comes back.
package managed;

/**
 * supply must run before any Java peer here is constructed, since TypeManager.Activate throws "no
 * managed constructor supplied" for a class without an entry.
 */
public final class ManagedApp
{
	private ManagedApp ()
	{
	}

	/**
	 * Maps each Java peer class to the function that TypeManager.Activate applies to the
	 * activation's arguments; each put replaces any earlier entry for that class, so calling
	 * supply again puts the same entries back.
	 */
	public static void supply ()
	{
		// CastManager and StreamUpdateReceiver share the Listener peer, and their activation
		// arguments (a Context, or none) are dropped.
		mono.android.TypeManager.supply (ixvovan.CastManager.class, args -> new Listener ());
		mono.android.TypeManager.supply (ixvovan.StreamUpdateReceiver.class, args -> new Listener ());
		// Fixed::new takes the argument array itself, so the DRM manager or byte array given to
		// the Java constructor becomes the answer to each call, and a no-argument construction
		// answers null.
		mono.android.TypeManager.supply (ixvovan.ExoPlayerEngine_FixedDrmSessionManagerProvider.class, Fixed::new);
		mono.android.TypeManager.supply (ixvovan.ExoPlayerEngine_LocalMediaDrmCallback.class, Fixed::new);
		// The four data source kinds all get a FileSource, so each reads a local file; the boolean
		// given to their Java constructors is dropped.
		mono.android.TypeManager.supply (ixvovan.ClearKeyManifestPatchingDataSource.class, args -> new FileSource ());
		mono.android.TypeManager.supply (ixvovan.HlsManifestPatchingDataSource.class, args -> new FileSource ());
		mono.android.TypeManager.supply (ixvovan.OstoraEncryptedDataSource.class, args -> new FileSource ());
		mono.android.TypeManager.supply (ixvovan.SelfRefererHttpDataSource.class, args -> new FileSource ());
		// Each factory's peer keeps its activation arguments, and on each createDataSource it
		// constructs a Java peer with true; that construction activates, in turn, a FileSource
		// peer for the new source.
		mono.android.TypeManager.supply (ixvovan.ClearKeyManifestPatchingDataSource_Factory.class, args -> new Factory (args, () -> new ixvovan.ClearKeyManifestPatchingDataSource (true)));
		mono.android.TypeManager.supply (ixvovan.HlsManifestPatchingDataSource_Factory.class, args -> new Factory (args, () -> new ixvovan.HlsManifestPatchingDataSource (true)));
		mono.android.TypeManager.supply (ixvovan.OstoraEncryptedDataSource_Factory.class, args -> new Factory (args, () -> new ixvovan.OstoraEncryptedDataSource (true)));
		mono.android.TypeManager.supply (ixvovan.SelfRefererHttpDataSource_Factory.class, args -> new Factory (args, () -> new ixvovan.SelfRefererHttpDataSource (true)));
	}

	/**
	 * The Cast listener's and the broadcast receiver's managed peer: it keeps and prints what reaches it.
	 */
	public static final class Listener
	{
		/**
		 * Each event is stored as Arrays.toString of its values, in arrival order, and the tests
		 * compare this list; for example, onSessionStarted(s, "session-1") adds "[started, s,
		 * session-1]".
		 */
		public final java.util.List<String> heard = new java.util.ArrayList<> ();

		/**
		 * The varargs box ints and booleans, so 2005 prints as 2005, true prints as true, and the
		 * session prints through its own toString.
		 */
		private void hear (java.lang.Object... values)
		{
			String line = java.util.Arrays.toString (values);
			heard.add (line);
			System.out.println ("  managed peer got " + line);
		}

		/**
		 * Each name and parameter list must match a Java peer's n_ native less its n_ prefix,
		 * because Runtime.callObject finds the method with getMethod by that name and those types,
		 * and getMethod sees only public methods.
		 */
		public void onSessionStarting (com.google.android.gms.cast.framework.Session session) { hear ("starting", session); }
		public void onSessionStarted (com.google.android.gms.cast.framework.Session session, String sessionId) { hear ("started", session, sessionId); }
		public void onSessionStartFailed (com.google.android.gms.cast.framework.Session session, int error) { hear ("start failed", session, error); }
		public void onSessionEnding (com.google.android.gms.cast.framework.Session session) { hear ("ending", session); }
		public void onSessionEnded (com.google.android.gms.cast.framework.Session session, int error) { hear ("ended", session, error); }
		public void onSessionResuming (com.google.android.gms.cast.framework.Session session, String sessionId) { hear ("resuming", session, sessionId); }
		public void onSessionResumed (com.google.android.gms.cast.framework.Session session, boolean wasSuspended) { hear ("resumed", session, wasSuspended); }
		public void onSessionResumeFailed (com.google.android.gms.cast.framework.Session session, int error) { hear ("resume failed", session, error); }
		public void onSessionSuspended (com.google.android.gms.cast.framework.Session session, int reason) { hear ("suspended", session, reason); }

		/**
		 * Only the intent's action is kept; the context is never read, so a ContextWrapper around
		 * null serves.
		 */
		public void onReceive (android.content.Context context, android.content.Intent intent)
		{
			hear ("broadcast", intent.getAction ());
		}
	}

	/**
	 * The DRM provider's and callback's managed peer: it answers every request with what it was made
	 * with, or null when it was made with nothing.
	 */
	public static final class Fixed
	{
		/**
		 * The first activation argument, cast on each call to the return type of the called
		 * method; an argument of another type fails there with ClassCastException.
		 */
		private final java.lang.Object value;

		public Fixed (java.lang.Object[] args)
		{
			// An empty array, as from a no-argument Java constructor, gives null; any arguments
			// after the first are ignored.
			value = args.length == 0 ? null : args [0];
		}

		/**
		 * Returns the same object for every item, because mediaItem is not looked at.
		 */
		public androidx.media3.exoplayer.drm.DrmSessionManager get (androidx.media3.common.MediaItem mediaItem)
		{
			return (androidx.media3.exoplayer.drm.DrmSessionManager) value;
		}

		/**
		 * Key and provision requests get the same bytes, and the uuid and request are not looked
		 * at.
		 */
		public byte[] executeKeyRequest (java.util.UUID uuid, androidx.media3.exoplayer.drm.ExoMediaDrm.KeyRequest request)
		{
			return (byte[]) value;
		}

		public byte[] executeProvisionRequest (java.util.UUID uuid, androidx.media3.exoplayer.drm.ExoMediaDrm.ProvisionRequest request)
		{
			return (byte[]) value;
		}
	}

	/**
	 * A factory's managed peer: it keeps what it was made with and makes a new Java peer of its own
	 * data source kind for each call.
	 */
	public static final class Factory
	{
		/**
		 * Holds the activation arguments in order, for example (upstream factory, "clear-key") for
		 * the clear-key factory; Arrays.asList wraps the array, so the list is fixed in size.
		 */
		public final java.util.List<java.lang.Object> madeWith;
		private final java.util.function.Supplier<androidx.media3.datasource.DataSource> kind;

		Factory (java.lang.Object[] args, java.util.function.Supplier<androidx.media3.datasource.DataSource> kind)
		{
			this.madeWith = java.util.Arrays.asList (args);
			this.kind = kind;
		}

		/**
		 * Makes a new Java source on each call, so each caller opens and closes its own stream.
		 */
		public androidx.media3.datasource.DataSource createDataSource ()
		{
			return kind.get ();
		}
	}

	/**
	 * A data source's managed peer: it serves the bytes of the local file named by the DataSpec's uri.
	 */
	public static final class FileSource
	{
		/**
		 * Set only after the file has opened, so a failed open leaves getUri unchanged; close sets
		 * it back to null, which the tests check.
		 */
		private android.net.Uri uri;
		private java.io.InputStream in;

		/**
		 * Returns the whole file length as the byte count. dataSpec.uri.getPath() must name a
		 * local file; a missing one makes FileInputStream throw FileNotFoundException, which
		 * Runtime.callObject passes to the Java caller as itself.
		 */
		public long open (androidx.media3.datasource.DataSpec dataSpec) throws java.io.IOException
		{
			java.io.File file = new java.io.File (dataSpec.uri.getPath ());
			in = new java.io.FileInputStream (file);
			uri = dataSpec.uri;
			return file.length ();
		}

		/**
		 * Gives what FileInputStream.read gives: the count read, or -1 at the end and again on
		 * later calls; open must come first, because in is set only there.
		 */
		public int read (byte[] buffer, int offset, int length) throws java.io.IOException
		{
			return in.read (buffer, offset, length);
		}

		public android.net.Uri getUri ()
		{
			return uri;
		}

		/**
		 * Must follow open, because in is null until then.
		 */
		public void close () throws java.io.IOException
		{
			in.close ();
			uri = null;
		}
	}

	/**
	 * As media3 does: reads the source to its end, -1, in small reads.
	 */
	public static byte[] readToEnd (androidx.media3.datasource.DataSource source) throws java.io.IOException
	{
		// The 8-byte buffer makes longer files take several reads; for example, the 25-byte
		// playlist in main comes back as 8, 8, 8, 1, then -1.
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream ();
		byte[] buffer = new byte [8];
		for (int n; (n = source.read (buffer, 0, buffer.length)) != -1; )
			bytes.write (buffer, 0, n);
		return bytes.toByteArray ();
	}

	/**
	 * As the Cast framework does over one session's life: its nine events.
	 */
	public static void castSession (com.google.android.gms.cast.framework.SessionManagerListener<com.google.android.gms.cast.framework.Session> listener, com.google.android.gms.cast.framework.Session session)
	{
		// Calls each of the nine methods once, in this order, with these values passed through
		// unchanged; the test's expected list mirrors this sequence.
		listener.onSessionStarting (session);
		listener.onSessionStartFailed (session, 2005);
		listener.onSessionStarted (session, "session-1");
		listener.onSessionSuspended (session, 2);
		listener.onSessionResuming (session, "session-1");
		listener.onSessionResumeFailed (session, 2005);
		listener.onSessionResumed (session, true);
		listener.onSessionEnding (session);
		listener.onSessionEnded (session, 0);
	}

	@SuppressWarnings ("unchecked")
	public static void main (String[] args) throws Exception
	{
		// supply comes first, because every peer constructed below activates its managed peer from
		// these entries.
		supply ();
		// A real file on disk is needed, because FileSource opens the uri's path; deleteOnExit
		// removes it when the JVM ends.
		java.io.File file = java.io.File.createTempFile ("stream", ".m3u8");
		file.deleteOnExit ();
		java.nio.file.Files.writeString (file.toPath (), "#EXTM3U\n#EXT-X-VERSION:3\n");
		android.net.Uri uri = android.net.Uri.fromFile (file);
		System.out.println ("Data sources, each reading " + uri + " (" + file.length () + " bytes):");
		// The clear-key factory gets an HLS factory and a value, which its peer only records; they
		// show in madeWith but do not change what its sources read.
		androidx.media3.datasource.DataSource.Factory[] factories = {
			new ixvovan.ClearKeyManifestPatchingDataSource_Factory (new ixvovan.HlsManifestPatchingDataSource_Factory (), "clear-key"),
			new ixvovan.HlsManifestPatchingDataSource_Factory (),
			new ixvovan.OstoraEncryptedDataSource_Factory (),
			new ixvovan.SelfRefererHttpDataSource_Factory (),
		};
		for (androidx.media3.datasource.DataSource.Factory factory : factories) {
			androidx.media3.datasource.DataSource source = factory.createDataSource ();
			// Runtime.peer returns the Factory peer made at construction; the cast holds only
			// while supply maps every factory class to Factory.
			System.out.println (factory.getClass ().getSimpleName () + ", made with " + ((Factory) mono.android.Runtime.peer (factory)).madeWith + ", made a " + source.getClass ().getSimpleName ());
			// Prints the file length, 25, which FileSource.open returns.
			System.out.println ("  open: " + source.open (new androidx.media3.datasource.DataSpec (uri)));
			// Newlines are shown as \n so each source's content stays on one printed line.
			System.out.println ("  read to -1: " + new String (readToEnd (source)).replace ("\n", "\\n"));
			System.out.println ("  uri: " + source.getUri ());
			source.close ();
		}

		// An empty anonymous manager is enough, because DrmSessionManager has no members; the
		// provider hands this same object back for both items.
		androidx.media3.exoplayer.drm.DrmSessionManager manager = new androidx.media3.exoplayer.drm.DrmSessionManager () {};
		androidx.media3.exoplayer.drm.DrmSessionManagerProvider provider = new ixvovan.ExoPlayerEngine_FixedDrmSessionManagerProvider (manager);
		System.out.println ("DRM provider made with " + manager + ":");
		for (String item : new String[] { "first.mpd", "second.mpd" })
			System.out.println ("  " + item + ": " + provider.get (androidx.media3.common.MediaItem.fromUri (item)));

		java.util.UUID clearKey = java.util.UUID.fromString ("e2719d58-a985-b3c9-781a-b030af78d30e");
		// These JSON bytes become the Fixed peer's value, so both requests below print
		// {"keys":[]}; getBytes and new String both use the platform charset.
		androidx.media3.exoplayer.drm.MediaDrmCallback callback = new ixvovan.ExoPlayerEngine_LocalMediaDrmCallback ("{\"keys\":[]}".getBytes ());
		System.out.println ("DRM callback made with {\"keys\":[]}:");
		System.out.println ("  key request: " + new String (callback.executeKeyRequest (clearKey, new androidx.media3.exoplayer.drm.ExoMediaDrm.KeyRequest (new byte [] { 1 }, ""))));
		System.out.println ("  provision request: " + new String (callback.executeProvisionRequest (clearKey, new androidx.media3.exoplayer.drm.ExoMediaDrm.ProvisionRequest (new byte [] { 2 }, ""))));

		System.out.println ("Cast session events:");
		// toString gives the session a readable name in the peer's printed lines.
		castSession (new ixvovan.CastManager (), new com.google.android.gms.cast.framework.Session () {
			public String toString ()
			{
				return "living-room";
			}
		});

		System.out.println ("Stream update broadcast:");
		// A ContextWrapper around null is enough, because the Listener reads only the intent's
		// action.
		new ixvovan.StreamUpdateReceiver ().onReceive (new android.content.ContextWrapper (null), new android.content.Intent ("ixvovan.STREAM_UPDATE"));
	}
}
