/*
 * Declares no methods, so implementing it adds no behavior.
 */
package net.evtaria.ikiff.fragments.service;

public interface PaymentBillInterface {
}
