package com.selrito.conferencenavigator.modules.chat;

/**
 * Result states for a load. Idle, Loading, Empty and Cancelled are stateless singletons to be
 * compared by identity; only Success and Failure carry a value, which is stored unchecked and may
 * be null.
 */
public abstract class Result<T> {

    public static final class Idle extends Result {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends Result {
        public static final Loading INSTANCE = new Loading();

    }

    public static final class Success<R> extends Result<R> {
        public final R value;

        public Success(R obj) {
            this.value = obj;
        }


    }

    public static final class Empty extends Result {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Cancelled extends Result {
        public static final Cancelled INSTANCE = new Cancelled();

    }

    public static final class Failure<T> extends Result<T> {
        public final T value;

        public Failure(T obj) {
            this.value = obj;
        }

    }
}
