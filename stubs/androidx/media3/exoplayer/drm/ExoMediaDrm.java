// Stand-in for media3's ExoMediaDrm (androidx.media3, not served on Maven Central): its two request types.
package androidx.media3.exoplayer.drm;

public interface ExoMediaDrm
{
	final class KeyRequest
	{
		private final byte[] data;
		private final String licenseServerUrl;

		public KeyRequest (byte[] data, String licenseServerUrl)
		{
			this.data = data;
			this.licenseServerUrl = licenseServerUrl;
		}
	}

	final class ProvisionRequest
	{
		private final byte[] data;
		private final String defaultUrl;

		public ProvisionRequest (byte[] data, String defaultUrl)
		{
			this.data = data;
			this.defaultUrl = defaultUrl;
		}
	}
}
