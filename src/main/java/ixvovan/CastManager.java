/*
 * Passes Google Cast session lifecycle callbacks from Java to a managed .NET peer through the Mono
 * for Android runtime. When the class loads, the static initializer registers the managed type and
 * its native methods. Each constructor then asks the runtime to build the matching managed object.
 * Every listener callback hands its arguments unchanged to a private native method, so all
 * handling happens on the managed side. The reference list keeps chosen Java objects reachable
 * while this peer holds them.
 */
package ixvovan;

public class CastManager
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.google.android.gms.cast.framework.SessionManagerListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each line describes one native method as colon-separated fields: its name, its JNI
		// signature, the managed handler getter and the managed invoker type, ended by a newline.
		// For example, (Lcom/google/android/gms/cast/framework/Session;I)V takes a Session and an
		// int and returns void.
		__md_methods = 
			"n_onSessionEnded:(Lcom/google/android/gms/cast/framework/Session;I)V:GetOnSessionEnded_Lcom_google_android_gms_cast_framework_Session_IHandler:Android.Gms.Cast.Framework.ISessionManagerListenerInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"n_onSessionEnding:(Lcom/google/android/gms/cast/framework/Session;)V:GetOnSessionEnding_Lcom_google_android_gms_cast_framework_Session_Handler:Android.Gms.Cast.Framework.ISessionManagerListenerInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"n_onSessionResumeFailed:(Lcom/google/android/gms/cast/framework/Session;I)V:GetOnSessionResumeFailed_Lcom_google_android_gms_cast_framework_Session_IHandler:Android.Gms.Cast.Framework.ISessionManagerListenerInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"n_onSessionResumed:(Lcom/google/android/gms/cast/framework/Session;Z)V:GetOnSessionResumed_Lcom_google_android_gms_cast_framework_Session_ZHandler:Android.Gms.Cast.Framework.ISessionManagerListenerInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"n_onSessionResuming:(Lcom/google/android/gms/cast/framework/Session;Ljava/lang/String;)V:GetOnSessionResuming_Lcom_google_android_gms_cast_framework_Session_Ljava_lang_String_Handler:Android.Gms.Cast.Framework.ISessionManagerListenerInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"n_onSessionStartFailed:(Lcom/google/android/gms/cast/framework/Session;I)V:GetOnSessionStartFailed_Lcom_google_android_gms_cast_framework_Session_IHandler:Android.Gms.Cast.Framework.ISessionManagerListenerInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"n_onSessionStarted:(Lcom/google/android/gms/cast/framework/Session;Ljava/lang/String;)V:GetOnSessionStarted_Lcom_google_android_gms_cast_framework_Session_Ljava_lang_String_Handler:Android.Gms.Cast.Framework.ISessionManagerListenerInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"n_onSessionStarting:(Lcom/google/android/gms/cast/framework/Session;)V:GetOnSessionStarting_Lcom_google_android_gms_cast_framework_Session_Handler:Android.Gms.Cast.Framework.ISessionManagerListenerInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"n_onSessionSuspended:(Lcom/google/android/gms/cast/framework/Session;I)V:GetOnSessionSuspended_Lcom_google_android_gms_cast_framework_Session_IHandler:Android.Gms.Cast.Framework.ISessionManagerListenerInvoker, Xamarin.GooglePlayServices.Cast.Framework\n" +
			"";
		// This pairs the managed type name with this Java class and hands over the method list. It
		// runs before any instance can exist, so the native methods are bound before the first
		// callback arrives.
		mono.android.Runtime.register ("BeonLive.Player.Platforms.Android.CastManager, BeonLive.Player", CastManager.class, __md_methods);
	}


	public CastManager ()
	{
		super ();
		// The exact-class check skips activation when a subclass is being built. The empty
		// signature string selects the managed constructor with no parameters.
		if (getClass () == CastManager.class) {
			mono.android.TypeManager.Activate ("BeonLive.Player.Platforms.Android.CastManager, BeonLive.Player", "", this, new java.lang.Object[] {  });
		}
	}


	public CastManager (android.content.Context context)
	{
		super ();
		if (getClass () == CastManager.class) {
			// The signature string and the argument array must list the same types in the same
			// order. Here that is one Android Context.
			mono.android.TypeManager.Activate ("BeonLive.Player.Platforms.Android.CastManager, BeonLive.Player", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
		}
	}


	/**
	 * The session and the int code are forwarded as they are. Nothing is checked here, so a null
	 * session reaches the managed handler unchanged.
	 */
	public void onSessionEnded (com.google.android.gms.cast.framework.Session session, int error)
	{
		n_onSessionEnded (session, error);
	}

	private native void n_onSessionEnded (com.google.android.gms.cast.framework.Session session, int error);


	public void onSessionEnding (com.google.android.gms.cast.framework.Session session)
	{
		n_onSessionEnding (session);
	}

	private native void n_onSessionEnding (com.google.android.gms.cast.framework.Session session);


	public void onSessionResumeFailed (com.google.android.gms.cast.framework.Session session, int error)
	{
		n_onSessionResumeFailed (session, error);
	}

	private native void n_onSessionResumeFailed (com.google.android.gms.cast.framework.Session session, int error);


	/**
	 * wasSuspended travels as a Java boolean, matching the Z in its registered signature.
	 */
	public void onSessionResumed (com.google.android.gms.cast.framework.Session session, boolean wasSuspended)
	{
		n_onSessionResumed (session, wasSuspended);
	}

	private native void n_onSessionResumed (com.google.android.gms.cast.framework.Session session, boolean wasSuspended);


	/**
	 * sessionId travels as a Java String, matching Ljava/lang/String; in the registered signature.
	 */
	public void onSessionResuming (com.google.android.gms.cast.framework.Session session, java.lang.String sessionId)
	{
		n_onSessionResuming (session, sessionId);
	}

	private native void n_onSessionResuming (com.google.android.gms.cast.framework.Session session, java.lang.String sessionId);


	public void onSessionStartFailed (com.google.android.gms.cast.framework.Session session, int error)
	{
		n_onSessionStartFailed (session, error);
	}

	private native void n_onSessionStartFailed (com.google.android.gms.cast.framework.Session session, int error);


	public void onSessionStarted (com.google.android.gms.cast.framework.Session session, java.lang.String sessionId)
	{
		n_onSessionStarted (session, sessionId);
	}

	private native void n_onSessionStarted (com.google.android.gms.cast.framework.Session session, java.lang.String sessionId);


	public void onSessionStarting (com.google.android.gms.cast.framework.Session session)
	{
		n_onSessionStarting (session);
	}

	private native void n_onSessionStarting (com.google.android.gms.cast.framework.Session session);


	public void onSessionSuspended (com.google.android.gms.cast.framework.Session session, int reason)
	{
		n_onSessionSuspended (session, reason);
	}

	private native void n_onSessionSuspended (com.google.android.gms.cast.framework.Session session, int reason);

	/**
	 * Starts null and is created on the first add, so an instance that never receives a reference
	 * allocates no list.
	 */
	private java.util.ArrayList refList;
	/**
	 * Appends without checking for null or duplicates, so adding the same object twice keeps two
	 * entries until cleared.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Empties the list but keeps it allocated. Before any add, the list is still null and the call
	 * does nothing.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
