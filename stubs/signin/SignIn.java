// Stand-in for the QQ and WeChat sign-in SDKs (not served): answers "cancelled" unless a test's own call
// gives it the user to answer with (once, per platform).
package signin;

import java.util.HashMap;
import java.util.Map;

public class SignIn {
    public interface Callback {
        void onComplete(Object user);

        void onCancel();
    }

    private static final Map<Integer, Object> users = new HashMap<>();

    public static void answerWith(int platform, Object user) {
        users.put(platform, user);
    }

    public static void signIn(int platform, Callback callback) {
        Object user = users.remove(platform);
        if (user == null) {
            callback.onCancel();
        } else {
            callback.onComplete(user);
        }
    }
}
