package com.android.business.entity.passenger;

/**
 * Passenger flow counts.
 */
public class PassengerFlowInfo {
}
