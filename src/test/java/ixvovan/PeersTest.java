/*
 * Drives the Java peers through the managed peers that ManagedApp.supply sets up once before all
 * tests, then checks what each managed peer received (through Runtime.peer) or what the Java call
 * returned. servesAFile holds the data source sequence that the four factory tests share.
 * everyConstructor lists one instance for each Java peer constructor, for the activation and
 * reference-list checks. Other tests check that an exception thrown by a peer passes through, that
 * the DRM answers hold, and that Runtime.register rejects a method line naming no native method.
 */
package ixvovan;

import static org.junit.Assert.*;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import android.net.Uri;
import managed.ManagedApp;
import mono.android.Runtime;

/**
 * The jobs of shared/JOBS.md, through the peers as the example's managed app joins them.
 */
public class PeersTest
{
	/**
	 * Gives each test a fresh folder, deleted after it, for the files the sources read.
	 */
	@org.junit.Rule
	public org.junit.rules.TemporaryFolder folder = new org.junit.rules.TemporaryFolder ();

	/**
	 * Runs once before any test, so every constructor the tests call finds its managed
	 * constructor.
	 */
	@org.junit.BeforeClass
	public static void managedApp ()
	{
		ManagedApp.supply ();
	}

	// media3's calls on a source from the factory: open, read to the end (-1, and -1 again), getUri, close.
	private void servesAFile (DataSource.Factory factory, Class<?> kind) throws Exception
	{
		// The file is 8 bytes, so open must return 8 (FileSource returns the file length), and
		// readToEnd finishes with one 8-byte read followed by -1.
		java.io.File file = folder.newFile ();
		java.nio.file.Files.writeString (file.toPath (), "#EXTM3U\n");
		Uri uri = Uri.fromFile (file);
		DataSource source = factory.createDataSource ();
		// The class must be exactly the factory's own kind, not a subclass, since getClass is
		// compared for equality.
		assertEquals (kind, source.getClass ());
		assertEquals (8, source.open (new DataSpec (uri)));
		assertEquals ("#EXTM3U\n", new String (ManagedApp.readToEnd (source)));
		// A read after the end must still give -1, not throw.
		assertEquals (-1, source.read (new byte [4], 0, 4));
		assertEquals (uri, source.getUri ());
		source.close ();
		// close must reset getUri to null.
		assertNull (source.getUri ());
	}

	@org.junit.Test
	public void castManagerHandsEachSessionEventToItsManagedPeer ()
	{
		// The short toString "s" keeps the expected event strings compact.
		com.google.android.gms.cast.framework.Session session = new com.google.android.gms.cast.framework.Session () {
			public String toString ()
			{
				return "s";
			}
		};
		// Both the no-argument and the Context constructor must activate a Listener; each
		// CastManager has its own peer, so each list holds just its nine events.
		for (CastManager cast : new CastManager[] { new CastManager (), new CastManager (new android.content.ContextWrapper (null)) }) {
			ManagedApp.castSession (cast, session);
			// This order and these values match castSession's calls; a wrong n_ to method mapping
			// shows here as a mismatched entry.
			assertEquals (java.util.List.of ("[starting, s]", "[start failed, s, 2005]", "[started, s, session-1]", "[suspended, s, 2]", "[resuming, s, session-1]",
					"[resume failed, s, 2005]", "[resumed, s, true]", "[ending, s]", "[ended, s, 0]"), ((ManagedApp.Listener) Runtime.peer (cast)).heard);
		}
	}

	@org.junit.Test
	public void clearKeyFactoryHandsUpstreamThenValueAndServesAFile () throws Exception
	{
		DataSource.Factory upstream = new HlsManifestPatchingDataSource_Factory ();
		ClearKeyManifestPatchingDataSource_Factory factory = new ClearKeyManifestPatchingDataSource_Factory (upstream, "key");
		// Activation arguments must reach the peer in the Java constructor's order: upstream
		// first, then the value.
		assertEquals (java.util.List.of (upstream, "key"), ((ManagedApp.Factory) Runtime.peer (factory)).madeWith);
		servesAFile (factory, ClearKeyManifestPatchingDataSource.class);
	}

	@org.junit.Test
	public void hlsFactoryServesAFile () throws Exception
	{
		servesAFile (new HlsManifestPatchingDataSource_Factory (), HlsManifestPatchingDataSource.class);
	}

	@org.junit.Test
	public void encryptedFactoryServesAFile () throws Exception
	{
		servesAFile (new OstoraEncryptedDataSource_Factory (), OstoraEncryptedDataSource.class);
	}

	@org.junit.Test
	public void selfRefererFactoryServesAFile () throws Exception
	{
		servesAFile (new SelfRefererHttpDataSource_Factory (), SelfRefererHttpDataSource.class);
	}

	@org.junit.Test
	public void whatTheManagedPeerThrowsReachesTheCaller ()
	{
		DataSpec missing = new DataSpec (Uri.parse ("file:///no/such/file"));
		// The FileNotFoundException arrives as itself, not wrapped in InvocationTargetException,
		// because Runtime.callObject rethrows the cause.
		assertThrows (java.io.FileNotFoundException.class, () -> new SelfRefererHttpDataSource (true).open (missing));
	}

	@org.junit.Test
	public void fixedDrmProviderReturnsItsManagerForEachItem ()
	{
		androidx.media3.exoplayer.drm.DrmSessionManager manager = new androidx.media3.exoplayer.drm.DrmSessionManager () {};
		ExoPlayerEngine_FixedDrmSessionManagerProvider provider = new ExoPlayerEngine_FixedDrmSessionManagerProvider (manager);
		// Two different items must both yield the very same manager.
		assertSame (manager, provider.get (androidx.media3.common.MediaItem.fromUri ("a.mpd")));
		assertSame (manager, provider.get (androidx.media3.common.MediaItem.fromUri ("b.mpd")));
	}

	@org.junit.Test
	public void localDrmCallbackAnswersWithThePeersBytesOrNull ()
	{
		java.util.UUID uuid = java.util.UUID.randomUUID ();
		androidx.media3.exoplayer.drm.ExoMediaDrm.KeyRequest key = new androidx.media3.exoplayer.drm.ExoMediaDrm.KeyRequest (new byte [] { 1 }, "");
		androidx.media3.exoplayer.drm.ExoMediaDrm.ProvisionRequest provision = new androidx.media3.exoplayer.drm.ExoMediaDrm.ProvisionRequest (new byte [] { 2 }, "");
		ExoPlayerEngine_LocalMediaDrmCallback callback = new ExoPlayerEngine_LocalMediaDrmCallback (new byte [] { 7, 8 });
		assertArrayEquals (new byte [] { 7, 8 }, callback.executeKeyRequest (uuid, key));
		assertArrayEquals (new byte [] { 7, 8 }, callback.executeProvisionRequest (uuid, provision));
		// The no-argument constructor activates with an empty array, so Fixed keeps null and both
		// answers are null.
		assertNull (new ExoPlayerEngine_LocalMediaDrmCallback ().executeKeyRequest (uuid, key));
		assertNull (new ExoPlayerEngine_LocalMediaDrmCallback ().executeProvisionRequest (uuid, provision));
	}

	private static java.util.List<mono.android.IGCUserPeer> everyConstructor ()
	{
		// One instance of each constructor, with null or empty arguments where the managed peers
		// do not read them, so that activation is checked for each constructor.
		return java.util.List.of (new CastManager (), new CastManager (new android.content.ContextWrapper (null)),
				new ClearKeyManifestPatchingDataSource (true), new ClearKeyManifestPatchingDataSource_Factory (), new ClearKeyManifestPatchingDataSource_Factory (null, "v"),
				new ExoPlayerEngine_FixedDrmSessionManagerProvider (), new ExoPlayerEngine_FixedDrmSessionManagerProvider (null),
				new ExoPlayerEngine_LocalMediaDrmCallback (), new ExoPlayerEngine_LocalMediaDrmCallback (new byte [0]),
				new HlsManifestPatchingDataSource (false), new HlsManifestPatchingDataSource_Factory (), new OstoraEncryptedDataSource (false), new OstoraEncryptedDataSource_Factory (),
				new SelfRefererHttpDataSource (false), new SelfRefererHttpDataSource_Factory (), new StreamUpdateReceiver ());
	}

	@org.junit.Test
	public void everyConstructorActivatesItsManagedPeerButASubclassDoesNot ()
	{
		for (Object peer : everyConstructor ())
			assertNotNull (peer.getClass ().getSimpleName (), Runtime.peer (peer));
		// Anonymous subclasses get no managed peer, so Runtime.peer returns null for them.
		assertNull (Runtime.peer (new CastManager (null) {}));
		assertNull (Runtime.peer (new HlsManifestPatchingDataSource (true) {}));
	}

	@org.junit.Test
	public void registrationFailsOnALineThatNamesNoNativeMethod ()
	{
		// The first line has the right name but a descriptor without the Session parameter; the
		// second has the right descriptor but no n_ prefix. register must reject both and quote
		// the line.
		for (String line : new String[] { "n_onSessionEnded:(I)V:Handler", "onSessionEnded:(Lcom/google/android/gms/cast/framework/Session;I)V:Handler" }) {
			// register throws before types.put, so a rejected line leaves no entry under this
			// made-up managed type name.
			LinkageError error = assertThrows (LinkageError.class, () -> Runtime.register ("CastManager, Test", CastManager.class, line + "\n"));
			assertTrue (error.getMessage (), error.getMessage ().contains (line));
		}
	}

	@org.junit.Test
	public void referencesAreKeptTwiceWhenAddedTwiceAndCleared () throws Exception
	{
		Object kept = new Object ();
		for (mono.android.IGCUserPeer peer : everyConstructor ()) {
			// refList is private, so it is read by reflection; on a fresh peer, a clear leaves it
			// null.
			java.lang.reflect.Field refList = peer.getClass ().getDeclaredField ("refList");
			refList.setAccessible (true);
			peer.monodroidClearReferences ();
			assertNull (refList.get (peer));
			peer.monodroidAddReference (kept);
			peer.monodroidAddReference (kept);
			// Adding the same object twice keeps two entries, as the field is a list, not a set; a
			// clear after adds empties the list but keeps it.
			assertEquals (java.util.List.of (kept, kept), refList.get (peer));
			peer.monodroidClearReferences ();
			assertEquals (java.util.List.of (), refList.get (peer));
		}
	}
}
