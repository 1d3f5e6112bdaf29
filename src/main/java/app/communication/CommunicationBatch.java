package app.communication;

import com.ralrelix.internal.communication.InternalCommunication;

import java.util.List;

/**
 * Data class for a set of communications
 */
public final class CommunicationBatch {

    /**
     * Filled only by createBatch, which stores the caller's list itself.
     */
    public List<InternalCommunication> communications;

}
