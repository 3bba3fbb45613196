// The start: does the runtime's part, asking AssetCryptImpl for each path given.
import com.valrivex.metrobs.AssetCryptImpl;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class ReadAssets
{
	public static void main(String[] args) {
		KrollAssetHelper.AssetCrypt crypt = new AssetCryptImpl();
		for (String path : args) {
			String text = crypt.readAsset(path);
			System.out.println(path + ": " + (text == null ? "no such asset" : text.length() + " characters"));
		}
	}
}
