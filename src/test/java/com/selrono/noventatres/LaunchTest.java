package com.selrono.noventatres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selrono.noventatres.activity.HomeActivity;
import com.selrono.noventatres.activity.OnekeyActivity;
import com.selrono.noventatres.activity.SplashActivity;
import com.selrono.noventatres.geturl.GetUrlUtils;
import com.selrono.noventatres.geturl.UrlValueUtils;
import com.selrono.noventatres.utils.AppUtil;
import com.selrono.noventatres.utils.ConfigUtil;
import com.selrono.noventatres.utils.Constant;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stub.device.Device;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void noUserOpensOnekeyThroughAddressCheckAndConfig() {
        Device device = Device.launch();
        assertTrue(device.current() instanceof OnekeyActivity);
        // The expected value joins the stub server's address-check answer, pact_url BASE and
        // domain_url "/api/".
        assertEquals(StubServer.BASE + "/api/", UrlValueUtils.getApiUrl());
        assertEquals(StubServer.BASE + "/static/", ConfigUtil.config().getStaticUrl());
    }

    @Test
    public void storedUserOpensHome() {
        AppUtil.setUserId(1);
        assertTrue(Device.launch().current() instanceof HomeActivity);
    }

    @Test
    public void serverDownStaysOnSplash() throws Exception {
        // The server is stopped before launching, so nothing answers on the loopback port during
        // the launch and the check below.
        StubServer.stop();
        try {
            Device device = Device.launch();
            assertTrue(device.current() instanceof SplashActivity);
            assertEquals("", UrlValueUtils.getApiUrl());
            CountDownLatch failed = new CountDownLatch(1);
            // The check is called directly with both proxy URLs to reach its failure callback. The
            // success callback stays empty because only failure is expected here.
            GetUrlUtils.checkUrl(Constant.PROXY_SERVER_URL1, Constant.PROXY_SERVER_URL2, new GetUrlUtils.GetUrlListener() {
                @Override
                public void success(String url) {
                }

                @Override
                public void fali() {
                    failed.countDown();
                }
            });
            // The callback may arrive off the test thread, so the latch waits up to 10 seconds
            // instead of asserting at once.
            assertTrue(failed.await(10, TimeUnit.SECONDS));
        } finally {
            // @BeforeClass runs only once, so the server is restarted here; stop() cleared the
            // running instance, so start() builds a new one.
            StubServer.start();
        }
    }
}
