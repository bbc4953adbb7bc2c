/*
 * Base for fused RxJava queue subscriptions whose AtomicInteger value is left to subclasses; offer
 * always throws, so this queue accepts no values through it.
 */
package app.stream;

import io.reactivex.internal.fuseable.QueueFuseable;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscription;

public abstract class BaseSubscriptionQueue<T> extends AtomicInteger
		implements QueueFuseable<T>, Subscription {
	@Override
	public final boolean offer(T value) {
		throw new UnsupportedOperationException("Should not be called!");
	}
}
