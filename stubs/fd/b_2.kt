// R8 name of a byte sink (the buffer e_2.writeIntBigEndian writes to): okio's Buffer, `e` its writeByte.
package fd

typealias b_2 = okio.Buffer

fun okio.Buffer.e(byte: Byte): okio.Buffer = writeByte(byte.toInt())
