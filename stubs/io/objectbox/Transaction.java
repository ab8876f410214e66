package io.objectbox;

/**
 * Stand-in for ObjectBox's native-backed store (no arm64 engine is served): the store's objects
 * live in memory, so a transaction only names the store that a cursor works in.
 */
public class Transaction {
    Transaction() {
    }
}
