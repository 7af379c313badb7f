package com.alravo.core.p2p;

/**
 * Listener of P2P statistics (its callbacks belong to the P2P core, which is not built).
 */
public interface P2pStatisticsListener {
}
