/*
 * Tests that AssetCryptImpl returns each asset's text by path, gives null for an unknown path, and
 * still reads once a production application exists.
 */
package com.valrivex.metrobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetCryptImplTest
{
	private final KrollAssetHelper.AssetCrypt crypt = new AssetCryptImpl();

	@Test
	public void readsAssetsByPath() {
		assertEquals(1520, crypt.readAsset("app.js").length());
		assertEquals(5264, crypt.readAsset("main_windows/orari.js").length());
		assertNull(crypt.readAsset("main_windows/none.js"));
	}

	@Test
	public void productionBuildWithoutDebuggerReads() {
		// Constructing the application makes it the static instance that getInstance returns, so
		// later reads see the production deploy type.
		new TiApplication("production");
		assertEquals(64, crypt.readAsset("_app_props_.json").length());
	}
}
