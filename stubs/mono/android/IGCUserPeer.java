// Stand-in for the .NET for Android runtime's IGCUserPeer (mono.android, a host program not rebuilt here).
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
