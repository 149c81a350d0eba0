package pelnetra.rpc.thrift

import com.twitter.scrooge.TArrayByteTransport
import org.junit.Assert._
import org.junit.Test
import Structs._

class LazyDecodeTest {
  /** Unknown fields first, so that the source bytes are not what write itself would give. */
  def source(k: Kind): Array[Byte] = bytes(unknown ++ fields(k.sample))

  @Test def lazyDecodeGivesTheEagerValues(): Unit =
    for (k <- kinds) assertEquals(k.eager(source(k)), k.lazily(source(k)))

  @Test def lazyInstanceReplaysItsSourceBytesToALazyProtocolAndReencodesForOthers(): Unit = {
    for (k <- kinds) {
      val decoded = k.lazily(source(k))
      assertArrayEquals(source(k), encode(lazyBinary)(decoded.write))
      assertArrayEquals(bytes(fields(k.sample) ++ unknown), encode(binary)(decoded.write))
    }
    // The nested snapshot starts inside the buffer, and replays only its own span.
    val nested = InstallSnapshotST.decode(lazyBinary(TArrayByteTransport(bytes(fields(install))))).snapshot
    assertArrayEquals(bytes(fields(snapshot)), encode(lazyBinary)(nested.write))
  }
}
