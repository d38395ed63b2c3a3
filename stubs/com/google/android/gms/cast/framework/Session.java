// Stand-in for the Cast framework's Session (play-services-cast-framework, not served on Maven Central).
package com.google.android.gms.cast.framework;

public abstract class Session
{
}
