/*
 * Checks payment.open. The call starts PaymentActivity tagged 7401 with the url and referer, and
 * the page loads with a Referer header when one is given. A second call is refused while the page
 * is open, and closing the page answers the waiting call. An http url and a missing url open no
 * page.
 */
package com.beltatra.qsy_teleprompter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** payment.open and PaymentActivity. */
@RunWith(RobolectricTestRunner.class)
public final class PaymentTest {
    private final Driver driver = new Driver();

    @Test
    public void pageLoadsWithRefererAndClosingAnswersTheWaitingCall() {
        // Traced: the z call is refused while x is open. Clicking 关闭 finishes the activity and
        // answers the x call with null. Without a referer, the extra is null and the page is
        // loaded with no headers.
        assertEquals("started activity .PaymentActivity {\"url\":\"https://pay.example/x\",\"referer\":\"https://app.example/\"} for 7401\n"
                        + "screen PaymentActivity keepScreenOn=false [\"关闭\",\"提词器\"]\n"
                        + "page https://pay.example/x {\"Referer\":\"https://app.example/\"}\n"
                        + "reply payment.open error {\"code\":\"native_error\",\"message\":\"支付页面正在打开\"}\n"
                        + "finished PaymentActivity\n"
                        + "reply payment.open success null\n"
                        + "started activity .PaymentActivity {\"url\":\"https://pay.example/y\",\"referer\":null} for 7401\n"
                        + "screen PaymentActivity keepScreenOn=false [\"关闭\",\"提词器\"]\n"
                        + "page https://pay.example/y {}\n",
                driver.effects("call app payment.open {\"url\":\"https://pay.example/x\",\"referer\":\"https://app.example/\"}", "show",
                        "call app payment.open {\"url\":\"https://pay.example/z\"}", "click 关闭",
                        "call app payment.open {\"url\":\"https://pay.example/y\"}", "show"));
    }

    @Test
    public void refusedOrMissingUrlOpensNoPage() {
        // The http url is refused with its own message. The call without a url gets the general
        // failure message.
        assertEquals("reply payment.open error {\"code\":\"native_error\",\"message\":\"支付链接响应异常\"}\n"
                        + "reply payment.open error {\"code\":\"native_error\",\"message\":\"操作失败，请重试\"}\n",
                driver.effects("call app payment.open {\"url\":\"http://pay.example/x\"}",
                        "call app payment.open {\"referer\":\"https://app.example/\"}"));
    }
}
