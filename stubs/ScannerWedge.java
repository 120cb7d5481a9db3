import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for a scanner's wedge, a device that is not rebuilt here: for each code that it is
 * given it sends the scan broadcast of its vendor, in that vendor's form. Vanch sends the code as
 * bytes wrapped in '*'; any other vendor name sends Datalogic's broadcast.
 */
public class ScannerWedge {
	private final Context context;
	private final String vendor;

	public ScannerWedge(Context context, String vendor) {
		this.context = context;
		this.vendor = vendor;
	}

	public void scan(String code) {
		Intent intent;
		if (vendor.equals("Vanch")) {
			intent = new Intent("com.rfid.SCAN").putExtra("data", ("*" + code + "*").getBytes());
		} else {
			intent = new Intent("com.datalogic.decodewedge.decode_action")
					.addCategory("com.datalogic.decodewedge.decode_category")
					.putExtra("com.datalogic.decode.intentwedge.barcode_string", code);
		}
		context.sendBroadcast(intent);
	}
}
