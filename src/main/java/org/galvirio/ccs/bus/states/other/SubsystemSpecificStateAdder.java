/*
 * Static helpers that store one of three private enum states (filter, shutter or raft) into a
 * caller's StateBundle, picked by a boolean flag, and return that same bundle, so calls can be
 * chained.
 */
package org.galvirio.ccs.bus.states.other;

import java.io.Serializable;

import org.galvirio.ccs.bus.states.StateBundle;

public class SubsystemSpecificStateAdder {

    private SubsystemSpecificStateAdder() {
        // not for instantiation
    }
 
    /**
     * Being private, these enums can only be placed into a bundle through the adder methods below.
     */
    private static enum FilterState {
        UNLOADING,
        LOADING;        
    }
    
    private static enum ShutterState {
        CLOSED,
        OPEN
    }

    private static enum RaftState implements Serializable {
        QUIESCENT,
        READING_OUT
    }
    
    /**
     * The bundle must be non-null, since setState is called on it directly.
     */
    public static StateBundle addFilterState(StateBundle sb, boolean loading){
        sb.setState(loading ? FilterState.LOADING : FilterState.UNLOADING);
        return sb;
    } 
            
    public static StateBundle addShutterState(StateBundle sb, boolean open){
        sb.setState(open ? ShutterState.OPEN : ShutterState.CLOSED);
        return sb;
    } 
    
    public static StateBundle addRaftState(StateBundle sb, boolean readingOut){
        sb.setState(readingOut ? RaftState.READING_OUT : RaftState.QUIESCENT);
        return sb;
    } 
            
}
