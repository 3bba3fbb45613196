// Stand-in for the Titanium runtime's application: the one made last runs.
package org.appcelerator.titanium;

public class TiApplication
{
	private static TiApplication instance;
	private final String deployType;

	public TiApplication(String deployType) {
		this.deployType = deployType;
		instance = this;
	}

	public static TiApplication getInstance() {
		return instance;
	}

	public AppInfo getAppInfo() {
		return new AppInfo();
	}

	public class AppInfo
	{
		public String getDeployType() {
			return deployType;
		}
	}
}
