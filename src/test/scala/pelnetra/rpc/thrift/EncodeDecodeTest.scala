/*
 * Checks that each sample struct, written with the binary or compact protocol, decodes back equal.
 */
package pelnetra.rpc.thrift

import org.junit.Assert._
import org.junit.Test
import Structs._

class EncodeDecodeTest {
  @Test def eachStructDecodesBackEqualFromBinaryAndCompact(): Unit =
    for (k <- kinds; proto <- Seq(binary, compact))
      assertEquals(k.sample, k.decode(proto, encode(proto)(k.sample.write)))
}
