/*
 * Registers a StreamUpdateReceiver on Robolectric's application, sends it a broadcast scoped to
 * the package, and checks that its Listener peer heard the action once.
 */
package ixvovan;

import static org.junit.Assert.assertEquals;

/**
 * Job 8, with Robolectric as the Android host.
 */
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class StreamUpdateReceiverTest
{
	@org.junit.Test
	public void aBroadcastReachesTheRegisteredReceiversManagedPeer ()
	{
		// supply runs inside the test because each Robolectric sandbox loads its own copy of
		// TypeManager.
		managed.ManagedApp.supply ();
		android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication ();
		StreamUpdateReceiver receiver = new StreamUpdateReceiver ();
		context.registerReceiver (receiver, new android.content.IntentFilter ("ixvovan.STREAM_UPDATE"), android.content.Context.RECEIVER_NOT_EXPORTED);
		context.sendBroadcast (new android.content.Intent ("ixvovan.STREAM_UPDATE").setPackage (context.getPackageName ()));
		// Robolectric delivers the broadcast only when the main looper is idled, so this must come
		// before the list is read.
		org.robolectric.shadows.ShadowLooper.idleMainLooper ();
		assertEquals (java.util.List.of ("[broadcast, ixvovan.STREAM_UPDATE]"), ((managed.ManagedApp.Listener) mono.android.Runtime.peer (receiver)).heard);
	}
}
