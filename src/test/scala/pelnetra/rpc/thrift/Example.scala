/*
 * Serializes an install-snapshot request once with the binary protocol into an in-memory byte
 * array, then decodes that same array through two fresh transports, so the eager and lazy readers
 * see identical input and their printed results can be compared.
 */
package pelnetra.rpc.thrift

import java.nio.ByteBuffer
import com.twitter.scrooge.{TArrayByteTransport, TLazyBinaryProtocol}
import org.apache.thrift.protocol.TBinaryProtocol

/**
 * Writes an InstallSnapshotST that holds a SnapshotST, then reads it back eagerly and lazily.
 */
object Example {
  def main(args: Array[String]): Unit = {
    val snapshot = SnapshotST(ByteBuffer.wrap("state".getBytes("UTF-8")), 42L, 3, ByteBuffer.wrap("members".getBytes("UTF-8")))
    val request = InstallSnapshotST(3, "node-1", snapshot)

    val out = new TArrayByteTransport()
    request.write(new TBinaryProtocol(out))
    val bytes = out.toByteArray

    val eager = InstallSnapshotST.decode(new TBinaryProtocol(TArrayByteTransport(bytes)))
    println("read with TBinaryProtocol: " + eager)

    val lazyRead = InstallSnapshotST.decode(new TLazyBinaryProtocol(TArrayByteTransport(bytes)))
    println("read with TLazyBinaryProtocol: " + lazyRead + ", leaderId " + lazyRead.leaderId)
  }
}
