/*
 * Checks lock messages built by the AgentLockInfo factory methods: the token an acknowledge
 * carries is kept by reminders and infos; requests, acknowledges and releases come back equal,
 * field for field, after being written as a line and parsed; a request rebuilt with a level stays
 * equal; and malformed lines throw.
 */
package org.galvirio.ccs.bus.data;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.galvirio.ccs.bus.data.AgentLockInfo.AgentLockInfoString;
import org.junit.Assert;
import org.junit.Test;

public class AgentLockInfoTest {

    /**
     * The two timestamp fields of a line, joined by the same semicolon that separates every field.
     */
    private static final String TIMES = "2026-12-18T10:00:37Z;2026-12-18T10:00:00Z";

    /**
     * Collects every getter, both instants included, so a round trip is checked field by field and
     * not only through equals, which a request rebuilt with createLockRequest(request, 2) still
     * satisfies.
     */
    private static List<Object> fieldsOf(AgentLockInfo lock) {
        return Arrays.asList(lock.getAgentName(), lock.getOwner(), lock.getStatus(), lock.getMaxLevel(),
                lock.getToken(), lock.getOriginatingAgent(), lock.isScriptingOriginator(), lock.getCurrentAgent(),
                lock.getTimeStamp().getTAIInstant(), lock.getTimeStamp().getUTCInstant());
    }

    @Test
    public void acknowledgedTokenIsKeptByReminderAndInfo() {
        AgentLockInfo ack = AgentLockInfo.createAcknowledge(
                AgentLockInfo.createLockRequest("camera", "alice", new AgentInfo("console1", true)));
        Assert.assertNotNull(ack.getToken());
        Assert.assertEquals(ack.getToken(), AgentLockInfo.createReminder(ack).getToken());
        Assert.assertEquals(ack.getToken(), AgentLockInfo.createInfo(ack).getToken());
    }

    @Test
    public void requestAcknowledgeAndReleaseSurviveTheLine() {
        AgentLockInfo request = AgentLockInfo.createLockRequest("camera", "alice", new AgentInfo("console1", true));
        for (AgentLockInfo lock : new AgentLockInfo[] {
            request, AgentLockInfo.createAcknowledge(request), AgentLockInfo.createRelease("camera", "alice")}) {
            // Writes the lock as a line through one AgentLockInfoString and parses it back through
            // another.
            AgentLockInfo back = new AgentLockInfoString(new AgentLockInfoString(lock).toString()).getLockInfo();
            Assert.assertEquals(lock, back);
            Assert.assertEquals(fieldsOf(lock), fieldsOf(back));
        }
    }

    @Test
    public void requestRebuiltAtAnotherLevelIsFoundInASet() {
        AgentLockInfo request = AgentLockInfo.createLockRequest("camera", "alice", new AgentInfo("console1", true));
        AgentLockInfo leveled = AgentLockInfo.createLockRequest(request, 2);
        Assert.assertEquals(request, leveled);
        // The HashSet lookup only succeeds if the hash codes match as well as equals.
        Assert.assertTrue(new HashSet<>(Arrays.asList(request)).contains(leveled));
    }

    @Test
    public void lineKeepsACurrentAgentOtherThanTheOriginating() {
        AgentLockInfo lock = new AgentLockInfoString(
                "camera;alice;2;ATTACH;" + TIMES + ";null;console1;T;console2").getLockInfo();
        Assert.assertEquals("console1", lock.getOriginatingAgent());
        Assert.assertEquals("console2", lock.getCurrentAgent());
    }

    @Test
    public void badLinesStillThrow() {
        // This line has one field fewer than the good line with two agents and fails on array
        // indexing; the next one, with status LOCKED, is rejected with IllegalArgumentException.
        Assert.assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> new AgentLockInfoString("camera;alice;0;REQUESTED;" + TIMES + ";null;console1;F"));
        Assert.assertThrows(IllegalArgumentException.class,
                () -> new AgentLockInfoString("camera;alice;0;LOCKED;" + TIMES + ";null;console1;F;console1"));
    }
}
