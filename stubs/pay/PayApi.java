// Stand-in for the WeChat Pay and Alipay SDKs (not served): answers unpaid, unless a test's own call has set the
// next order paid.
package pay;

public class PayApi {

    public static final String ALIPAY = "alipay";
    public static final String WECHAT = "wx";

    private static boolean payNext;

    /** Hands the order to the platform's cashier; true when it was paid. */
    public static boolean pay(String platform, String order) {
        boolean paid = payNext;
        payNext = false;
        return paid;
    }

    public static void setNextPaid() {
        payNext = true;
    }
}
