// Stand-in for the Weex SDK page instance (not served): renders a bundle URL as a plain view naming it, makes the
// registered modules on demand for the page's calls, and hands activity results to them.
package com.taobao.weex;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class WXSDKInstance {

    private final Context mContext;
    private final Map<String, WXModule> mModules = new HashMap<>();

    public WXSDKInstance(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void renderByUrl(String url, ViewGroup container) {
        // Nothing is fetched or run: the page is a TextView showing the URL, where Weex downloads
        // and renders the bundle.
        TextView page = new TextView(mContext);
        page.setText(url);
        container.addView(page);
    }

    /** Calls a module's @JSMethod the way a page's script does. */
    public void callModule(String moduleName, String methodName, Object... args) throws ReflectiveOperationException {
        WXModule module = mModules.get(moduleName);
        if (module == null) {
            module = WXSDKEngine.sModules.get(moduleName).getDeclaredConstructor().newInstance();
            module.mWXSDKInstance = this;
            mModules.put(moduleName, module);
        }
        for (Method method : module.getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.isAnnotationPresent(JSMethod.class)) {
                method.invoke(module, args);
                return;
            }
        }
        throw new NoSuchMethodException(moduleName + "." + methodName);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (WXModule module : mModules.values()) {
            module.onActivityResult(requestCode, resultCode, data);
        }
    }
}
