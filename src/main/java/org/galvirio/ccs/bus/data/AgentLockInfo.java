/*
 * Represents one message in an agent lock exchange: each instance pairs an agent name and owner
 * with a Status that says what the message means, plus a level, a timestamp, a token and the names
 * of the agents involved. The static factories build each kind of message. Responses such as
 * reject, acknowledge, reminder and info are copied from an earlier message through the copying
 * constructors, so they keep its agent, owner, timestamp and originator while taking a new status
 * and token. No field is changed after construction, and AgentLockInfoString converts an instance
 * to a semicolon-separated line and back.
 */
package org.galvirio.ccs.bus.data;

import java.io.Serializable;
import java.time.Instant;
import java.util.Objects;
import java.util.StringJoiner;
import java.util.UUID;

import org.galvirio.ccs.utilities.taitime.CCSTimeStamp;

public class AgentLockInfo implements AgentLock, Serializable {

    private static final long serialVersionUID = 4416294268287507663L;

    /**
     * The constant names are what AgentLockInfoString writes and parses with name() and valueOf(),
     * so renaming one breaks reading lines written earlier.
     */
    public enum Status {
        REQUESTED,
        ACKNOWLEDGED,
        ACK_LEGACY,
        RELEASED,
        REJECTED,
        LEVEL_UPDATE,
        REMINDER,
        ATTACH,
        DETACH,
        INFO,
        LOGIN_INVISIBLE,
        LOGIN_VISIBLE
    }

    private final String agentName;
    private final String owner;
    private final int maxLevel;
    private final CCSTimeStamp timeStamp;
    private final String token;
    private final String originatingAgent;
    /**
     * The default is always overwritten, since both private constructors assign this field.
     */
    private boolean scriptingOriginator = false;
    private final String currentAgent;
    private final AgentLockInfo.Status status;

    /**
     * A fresh request carries level 0, a null token and the current time.
     */
    public static AgentLockInfo createLockRequest( String agentName, String userId, AgentInfo originatingAgent) {
        return new AgentLockInfo(agentName, userId, 0, Status.REQUESTED, null, originatingAgent);
    }

    /**
     * Rebuilds a request with a chosen level while keeping the earlier request's timestamp and
     * originator; the token is reset to null.
     */
    public static AgentLockInfo createLockRequest( AgentLockInfo request, int maxLevel ) {
        return new AgentLockInfo(request.getAgentName(), request.getOwner(), maxLevel, Status.REQUESTED, 
                request.getTimeStamp(), null, request.getOriginatingAgent(), request.isScriptingOriginator(), request.getCurrentAgent() );
    }
 
    public static AgentLockInfo createAttachRequest( String agentName, String userId, AgentInfo attachingAgent ) {
        return new AgentLockInfo(agentName, userId, 0, Status.ATTACH, null, attachingAgent);
    }
 
    /**
     * Name and owner come from the request, while level, timestamp and originator come from the
     * existing lock.
     */
    public static AgentLockInfo createAttachRequest( AgentLockInfo requestInfo, AgentLockInfo lockInfo ) {
        return new AgentLockInfo(requestInfo.getAgentName(), requestInfo.getOwner(), lockInfo.getMaxLevel(), Status.ATTACH, 
                lockInfo.getTimeStamp(), null, lockInfo.getOriginatingAgent(), lockInfo.isScriptingOriginator(), lockInfo.getCurrentAgent() );
    }

    public static AgentLockInfo createReject(AgentLockInfo request) {
        return new AgentLockInfo(request, Status.REJECTED, null);
    }
    
    public static AgentLockInfo createAcknowledge(AgentLockInfo request) {
        // Each acknowledgement gets a new random UUID token, which later reminders, info and login
        // messages copy from it.
        return new AgentLockInfo(request, Status.ACKNOWLEDGED, UUID.randomUUID().toString());
    }
    
    /**
     * Unlike createAcknowledge, this replaces the copied level with the given one.
     */
    public static AgentLockInfo createAcknowledgeLegacy(AgentLockInfo request, int level) {
        return new AgentLockInfo(request, Status.ACK_LEGACY, level, UUID.randomUUID().toString());
    }

    public static AgentLockInfo createReminder(AgentLockInfo lock) {
        return new AgentLockInfo(lock, Status.REMINDER, lock.getToken());
    }
    
    public static AgentLockInfo createInfo(AgentLockInfo lock) {
        return new AgentLockInfo(lock, Status.INFO, lock.getToken());
    }

    public static AgentLockInfo createRelease(String agentName, String userId) {
        // Passing no AgentInfo leaves the originating and current agent null and the scripting
        // flag false.
        return new AgentLockInfo(agentName, userId, 99999, Status.RELEASED, null, null);
    }

    public static AgentLockInfo createDetach(String agentName, String userId, AgentInfo detachingAgent) {
        return new AgentLockInfo(agentName, userId, 0, Status.DETACH, null, detachingAgent);
    }
    
    public static AgentLockInfo createLoginVisble(AgentLockInfo lock) {
        return new AgentLockInfo(lock, Status.LOGIN_VISIBLE, lock.getToken());
        
    }
    public static AgentLockInfo createLoginInvisble(AgentLockInfo lock) {
        return new AgentLockInfo(lock, Status.LOGIN_INVISIBLE, lock.getToken());
    }
    
    /**
     * Both agent-name fields come from the one AgentInfo, so they start out equal.
     */
    private AgentLockInfo(String agentName, String owner, int maxLevel, Status status, CCSTimeStamp time, String token, AgentInfo originatingAgent ) {
        this.agentName = agentName;
        this.owner = owner;
        this.maxLevel = maxLevel;
        this.status = status;
        this.timeStamp = time;
        this.token = token;
        this.originatingAgent = originatingAgent == null ? null : originatingAgent.getName();
        this.scriptingOriginator = originatingAgent == null ? false : originatingAgent.isScriptingConsole();
        this.currentAgent = originatingAgent == null ? null : originatingAgent.getName();
    }

    /**
     * Takes agent names as plain strings so that copies and parsed lines need no AgentInfo object.
     */
    private AgentLockInfo(String agentName, String owner, int maxLevel, Status status, CCSTimeStamp time, String token, String originatingAgent, boolean scriptingOriginator, String currentAgent ) {
        this.agentName = agentName;
        this.owner = owner;
        this.maxLevel = maxLevel;
        this.status = status;
        this.timeStamp = time;
        this.token = token;
        this.originatingAgent = originatingAgent;
        this.scriptingOriginator = scriptingOriginator;
        this.currentAgent = currentAgent;
    }

    /**
     * Stamps the message with the current time, so new requests are timed at creation.
     */
    public AgentLockInfo(String agentName, String owner, int maxLevel, Status status, String token, AgentInfo originatingAgent) {
        this(agentName, owner, maxLevel, status, CCSTimeStamp.currentTime(), token, originatingAgent);
    }

    /**
     * Keeps the source's level; use the four-argument form below to change it.
     */
    public AgentLockInfo( AgentLockInfo lock, Status status, String token ) {
        this(lock.agentName, lock.owner, lock.maxLevel, status, lock.getTimeStamp(), token, lock.getOriginatingAgent(), lock.isScriptingOriginator(), lock.getCurrentAgent() );
    }

    public AgentLockInfo( AgentLockInfo lock, Status status, int level, String token ) {
        this(lock.agentName, lock.owner, level, status, lock.getTimeStamp(), token, lock.getOriginatingAgent(), lock.isScriptingOriginator(), lock.getCurrentAgent() );
    }
    
    /**
     * @return the agentName
     */
    @Override
    public String getAgentName() {
        return agentName;
    }

    /**
     * @return the owner
     */
    @Override
    public String getOwner() {
        return owner;
    }

    /**
     * @return the status
     */
    public AgentLockInfo.Status getStatus() {
        return status;
    }

    /**
     * @return the maxLevel
     */
    @Override
    public int getMaxLevel() {
        return maxLevel;
    }

    /**
     * @return the timeStamp
     */
    public CCSTimeStamp getTimeStamp() {
        return timeStamp;
    }
    
    /**
     * Null for requests, rejects, releases, attach and detach messages built here; a UUID string
     * from acknowledgement onward.
     */
    @Override
    public String getToken() {
        return this.token;
    }
    
    public String getOriginatingAgent() {
        return this.originatingAgent;
    }

    public boolean isScriptingOriginator() {
        return this.scriptingOriginator;
    }

    public String getCurrentAgent() {
        return this.currentAgent;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        hash = 67 * hash + Objects.hashCode(this.agentName);
        hash = 67 * hash + Objects.hashCode(this.owner);
        hash = 67 * hash + Objects.hashCode(this.token);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final AgentLockInfo other = (AgentLockInfo) obj;
        if (!Objects.equals(this.agentName, other.agentName)) {
            return false;
        }
        if (!Objects.equals(this.owner, other.owner)) {
            return false;
        }
        if (!Objects.equals(this.token, other.token)) {
            return false;
        }
        return true;
    }
    
    @Override
    public String toString() {
        return "Lock " + agentName + " by " + owner + " " + status + " at " + timeStamp.getUTCInstant().toString() + " [" + token + "]";
    }

    /**
     * Accepts any AgentLock; null gives "null", and a lock that is not an AgentLockInfo fails the
     * cast and gets its class name in place of status and agent fields.
     */
    public static String asString(AgentLock lock) {
        if (lock==null) return "null";
        StringBuilder sb = new StringBuilder();
        sb.append("[Agent: ").append(lock.getAgentName()).append(", owner: ").append(lock.getOwner());
        try {
            AgentLockInfo theLock = (AgentLockInfo)lock;
            sb.append(", ").append(theLock.getStatus());
            sb.append(", current: ").append(theLock.getCurrentAgent()).append(", origin: ").append(theLock.getOriginatingAgent());
        } catch (ClassCastException x) {
            sb.append(", class: ").append(lock.getClass().getName());
        }
        return sb.append("]").toString();
    }

    public static class AgentLockInfoString {
        private AgentLockInfo myLockInfo;
        /**
         * Values must not contain this character, or the parser's positional indexes shift.
         */
        static String delimiter = ";";
        
        public AgentLockInfoString(AgentLockInfo info) {
            myLockInfo = info;
        }
        /**
         * Expects the ten fields in the exact order toString writes them; too few fields throw
         * ArrayIndexOutOfBoundsException, a bad level NumberFormatException, and an unknown status
         * IllegalArgumentException.
         */
        public AgentLockInfoString(String stringArgs) {
            String[] args = stringArgs.split(delimiter);
            String agentName = args[0];
            String owner = args[1];
            int maxLevel = Integer.parseInt(args[2]);
            Status status = Status.valueOf(args[3]);
            // Fields 4 and 5 hold the TAI and UTC instants, matching the order written by
            // toString.
            CCSTimeStamp timeStamp = new CCSTimeStamp(Instant.parse(args[4]), Instant.parse(args[5]));
            String token = args[6].equals("null") ? null : args[6];
            String originatingConsole = args[7].equals("null") ? null : args[7];
            // Any text other than "T", including "F", reads as false.
            boolean scriptingOriginator =  args[8].equals("T");
            String currentConsole = args[9].equals("null") ? null : args[9];
            myLockInfo = new AgentLockInfo( agentName, owner, maxLevel, status, timeStamp, token, originatingConsole, scriptingOriginator,currentConsole);
        }
        
        public AgentLockInfo getLockInfo() {
            return myLockInfo;
        }

        @Override
        public String toString() {
            // StringJoiner writes a null element as the text "null", which the parser reads back
            // as null for the token and agent names.
            StringJoiner lockInfo = new StringJoiner(delimiter);
            lockInfo.add(myLockInfo.getAgentName());
            lockInfo.add(myLockInfo.getOwner());
            lockInfo.add(String.valueOf(myLockInfo.getMaxLevel()));
            lockInfo.add(myLockInfo.getStatus().name());
            // Both instants are written so the parser can rebuild the CCSTimeStamp from its two
            // parts.
            lockInfo.add(myLockInfo.getTimeStamp().getTAIInstant().toString());
            lockInfo.add(myLockInfo.getTimeStamp().getUTCInstant().toString());
            lockInfo.add(myLockInfo.getToken());
            lockInfo.add(myLockInfo.getOriginatingAgent());
            lockInfo.add(myLockInfo.isScriptingOriginator()?"T":"F");
            lockInfo.add(myLockInfo.getCurrentAgent());
            return lockInfo.toString();
        }
    }
}
