package transport

/**
 * What velocity.DataVector implements; its callers use no members of it.
 */
interface Payload
