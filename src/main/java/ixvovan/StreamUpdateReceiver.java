/*
 * Receives Android broadcasts and hands each onReceive call, with its context and intent, to a
 * managed peer through the native method registered at class load. The public no-argument
 * constructor lets the system create the receiver, and activation then links the new Java object
 * to its managed counterpart.
 */
package ixvovan;

public class StreamUpdateReceiver
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("BeonLive.Player.Platforms.Android.StreamUpdateReceiver, BeonLive.Player", StreamUpdateReceiver.class, __md_methods);
	}


	public StreamUpdateReceiver ()
	{
		super ();
		if (getClass () == StreamUpdateReceiver.class) {
			// The empty signature string selects the managed constructor that takes no parameters.
			mono.android.TypeManager.Activate ("BeonLive.Player.Platforms.Android.StreamUpdateReceiver, BeonLive.Player", "", this, new java.lang.Object[] {  });
		}
	}


	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		// The context and intent pass through untouched; nothing here inspects the intent's action
		// or extras.
		n_onReceive (context, intent);
	}

	private native void n_onReceive (android.content.Context context, android.content.Intent intent);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing releases the pinned Java objects, and it does nothing when no reference was
		// ever added.
		if (refList != null)
			refList.clear ();
	}
}
