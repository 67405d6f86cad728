// Stand-in for the WeChat and QQ share SDKs (not served): keeps what it was asked to share and reports it sent.
package share;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ShareApi {

    public static final String WECHAT = "wechat";
    public static final String QQ = "qq";

    private static final List<Bundle> shared = new ArrayList<>();

    /** Shares params (title, content, url, image) to platform; true when sent. */
    public static boolean share(String platform, Bundle params) {
        params.putString("platform", platform);
        shared.add(params);
        return true;
    }

    public static Bundle lastShared() {
        return shared.isEmpty() ? null : shared.get(shared.size() - 1);
    }
}
