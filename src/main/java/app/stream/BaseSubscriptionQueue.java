package app.stream;

import queue.ElementQueue;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscription;

public abstract class BaseSubscriptionQueue<T> extends AtomicInteger
		implements ElementQueue, Subscription {
	/**
	 * Final so subclasses cannot accept values through offer; every call throws.
	 */
	@Override
	public final boolean offer(Object value) {
		throw new UnsupportedOperationException("Should not be called!");
	}
}
