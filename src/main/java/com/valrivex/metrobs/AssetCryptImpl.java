/*
 * Serves app scripts and a properties file from one embedded byte block: a static map ties each
 * asset path to an offset and length in it, and readAsset slices that block through a filtering
 * method found by reflection. In production builds a connected debugger ends the process before
 * any lookup.
 */
package com.valrivex.metrobs;

import android.os.Debug;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * Ranges run back to back, each starting where the previous one ends, e.g. altro.js starts at
	 * 0 + 1520 = 1520; the last ends at 28016 + 64 = 28080.
	 */
	private static final Map<String,Range> assets = initAssets();
	
	/**
	 * ISO-8859-1 encodes each char as one byte, so range offsets index this array just as they
	 * index the characters.
	 */
	private static final byte[] assetsBytes = 
		Charset.forName("ISO-8859-1")
			.encode(initAssetsBytes())
			.array();
	
	private static CharBuffer initAssetsBytes() {
		// Capacity 28124 covers the last range end of 28080.
		CharBuffer buffer = CharBuffer.allocate(28124);
		buffer.append("");
		((Buffer) buffer).rewind();
		return buffer;
	}	
	
	private static class Range {
		int offset, length;
		
		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}
	
	private static Map<String,Range> initAssets() {
		Map<String,Range> assets = new HashMap<String,Range>();
		
		assets.put("app.js", new Range(0, 1520));
		
		assets.put("main_windows/altro.js", new Range(1520, 2432));
		
		assets.put("main_windows/contatti.js", new Range(3952, 2992));
		
		assets.put("main_windows/mappa.js", new Range(6944, 9552));
		
		assets.put("main_windows/news.js", new Range(16496, 144));
		
		assets.put("main_windows/orari.js", new Range(16640, 5264));
		
		assets.put("main_windows/percorso.js", new Range(21904, 128));
		
		assets.put("main_windows/vicino.js", new Range(22032, 5984));
		
		assets.put("_app_props_.json", new Range(28016, 64));
		
		return Collections.unmodifiableMap(assets);
	}

	@Override
	public String readAsset(String path) {
		TiApplication app = TiApplication.getInstance();
		// Without an application instance the comparison is against false, so the exit is skipped.
		if (("production".equals(app != null ? app.getAppInfo().getDeployType() : false)) && (Debug.isDebuggerConnected())) {
			// A debugger attached to a production build is not allowed.
			Log.e("AssetCryptImpl", "Illegal State. Exit.");
			System.exit(1);
		}
		Range r = assets.get(path);
		// Unknown paths give null.
		if (r == null) {
			return null;
		}
		return new String(filterDataInRange(assetsBytes, r.offset, r.length));
	}
	
	private static byte[] filterDataInRange(byte[] data, int start, int length)
	{
		byte[] result = new byte[0];
		try {
			Class<?> verifyClass = Class.forName("org.appcelerator.titanium.TiVerify");
			Method m = verifyClass.getMethod("filterDataInRange", new Class[] {data.getClass(), Integer.TYPE, Integer.TYPE});
			result = (byte[]) m.invoke(verifyClass, new Object[] {data, start, length});
		} catch (Exception e) {
			// On any failure the empty array is returned, so readAsset yields an empty string.
			Log.e("AssetCryptImpl", "Unable to load asset data.",e);
		}
		
		return result;
	}
}
