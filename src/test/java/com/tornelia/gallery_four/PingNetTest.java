/*
 * Plain JUnit tests of PingNet.ping. The loopback address must answer with a non-negative time and
 * the host named in the result buffer. A name under .invalid cannot resolve and must be marked
 * failed.
 */
package com.tornelia.gallery_four;

import com.tornelia.gallery_four.app.network.ping.PingNet;
import com.tornelia.gallery_four.mvp.model.bean.PingNetEntity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The splash keeps only hosts whose ping answered, ordered by the average time. */
public class PingNetTest {
    @Test
    public void answeringHostGetsItsAverageTime() {
        PingNetEntity entity = PingNet.ping(new PingNetEntity("127.0.0.1", 2, 5, new StringBuffer()));
        assertTrue(entity.isResult());
        assertTrue(entity.getPintNetTime() >= 0);
        assertTrue(entity.getResultBuffer().toString().contains("127.0.0.1"));
    }

    @Test
    public void unknownHostIsMarkedFailed() {
        PingNetEntity entity = PingNet.ping(new PingNetEntity("no-such-host.invalid", 1, 1, new StringBuffer()));
        assertFalse(entity.isResult());
        // A failed host reports exactly -1.0, with zero tolerance.
        assertEquals(-1.0, entity.getPintNetTime(), 0);
    }
}
