/*
 * Wraps one of several data forms as a Payload: a float vector, a byte array of flags, a string or
 * a Messenger, with size setting how many entries dot reads.
 */
package velocity

import android.os.Messenger

import transport.Payload

class DataVector : Payload {

    var size = 0
    lateinit var data: Any

    // value 2 selects a byte array of flags, anything else a zero-filled float vector
    constructor(size: Int, value: Int) {
        when (value) {
            2 -> {
                data = ByteArray(size)
                this.size = 0
            }
            else -> {
                this.size = size
                data = Array(size) { 0f }
            }
        }
    }

    constructor(value: String, size: Int) {
        data = value
        this.size = size
    }

    constructor(data: Messenger, size: Int) {
        this.data = data
        this.size = size
    }

    /**
     * Sums getValue products over this vector's size, so a must hold floats at that many indices.
     * Example: [1, 2] dot [3, 4] = 3 + 8 = 11.
     */
    fun dot(a: DataVector): Float {
        var result = 0f
        for (i in 0 until size) {
            result += getValue(i) * a.getValue(i)
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun getValue(index: Int): Float {
        // Works only for the float form; other data fails the cast.
        return (this.data as Array<Float>)[index]
    }

    fun setFlag(index: Int, value: Boolean) {
        (this.data as ByteArray)[index] = (if (value) 1 else 0).toByte()
    }
}
