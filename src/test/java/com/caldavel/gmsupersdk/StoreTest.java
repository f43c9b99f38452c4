/*
 * Robolectric tests that run the store dialog against a local HTTP server seeded with two packs.
 * Setup opens the dialog in a new activity, takes the list from its content frame and waits for
 * both rows. Tests then drive the UI and poll with waitFor, which idles the main looper so the
 * posted network callbacks run. The server stops after each test.
 */
package com.caldavel.gmsupersdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.caldavel.gmsupersdk.dialog.GMStoreDialog;
import com.caldavel.gmsupersdk.util.MResource;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private StoreServer server;
    private ViewGroup list;

    @Before
    public void openStore() throws Exception {
        server = new StoreServer();
        String icon = ",icon:'" + StoreServer.ICON + "'}";
        // Pack 1 has two items, 30 coins and status 0; pack 2 has no items and status 1.
        server.addPack("{id:1,title:'新手礼包',coins:30,status:0,items:[{name:'金币',amount:100,desc:'买道具'" + icon + ",{name:'钻石',amount:5" + icon + "]}");
        server.addPack("{id:2,title:'豪华礼包',coins:60,status:1,items:[]}");
        new GMStoreDialog(Robolectric.setupActivity(Activity.class)).show();
        // The dialog's content frame holds the ListView as its only child.
        list = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> list.getChildCount() == 2);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void listsThePacks() throws Exception {
        assertEquals("新手礼包 100 金币 5 钻石 兑换 ", texts(list.getChildAt(0)));
        assertEquals("豪华礼包 兑换 ", texts(list.getChildAt(1)));
        waitFor(() -> ((ImageView) find(list, "xslb_item_porp_icon")).getDrawable() != null);
        assertTrue(button(0).isEnabled());
        assertFalse(button(1).isEnabled());
    }

    @Test
    public void tappingAnItemShowsItsDetails() {
        ((ViewGroup) find(list.getChildAt(0), "lchl_item_ll1")).getChildAt(0).performClick();
        assertEquals("金币 x100\n买道具 ", texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()));
    }

    @Test
    public void packButtonOpensTheExchangeDialog() throws Exception {
        View tips = openExchange();
        waitFor(() -> texts(tips).equals("100 金币 5 钻石 30奇葩币兑换 "));
        find(tips, "prop_close").performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void exchangeTakesThePackAndReloadsTheList() throws Exception {
        // Exactly pack 1's 30 coins are credited; success should close the dialog and reload the
        // list with pack 1's button disabled.
        server.credit(30);
        assertFalse(exchange("领取成功！"));
        waitFor(() -> list.getChildCount() == 2 && !button(0).isEnabled());
    }

    @Test
    public void exchangeWithTooFewCoinsToastsTheServersMessage() throws Exception {
        // With no coins credited, the server's refusal is toasted and the dialog stays open.
        assertTrue(exchange("奇葩币不足"));
    }

    @Test
    public void exchangeWithABrokenServerToastsTheFailure() throws Exception {
        // Empty bodies make PayUtils report the NoSuchElementException's text; after stop, the
        // connection itself fails.
        server.emptyAnswers = true;
        assertTrue(exchange("java.util.NoSuchElementException"));
        server.stop();
        assertTrue(exchange("Connection refused"));
    }

    private View openExchange() {
        button(0).performClick();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Returns whether the exchange dialog is still open once the expected toast has appeared.
     */
    private boolean exchange(String toast) throws Exception {
        find(openExchange(), "button").performClick();
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        return ShadowDialog.getLatestDialog().isShowing();
    }

    private View button(int position) {
        return find(list.getChildAt(position), "lchl_pay_button");
    }

    private static View find(View view, String id) {
        return view.findViewById(MResource.getIdByName(view.getContext(), "id", id));
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            // Each non-empty TextView adds its text plus one space, in depth-first order, and
            // empty ones add nothing.
            return ((TextView) view).length() > 0 ? ((TextView) view).getText() + " " : "";
        }
        String texts = "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Polls up to 250 times with 20 ms sleeps (about 5 s) and idles the main looper each
        // round; the final assert fails the test on timeout.
        for (int i = 0; i < 250 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }
}
