/*
 * Checks required fields in both directions: write throws a TProtocolException for a null field,
 * and eager or lazy decode throws when any single known field is missing or arrives with another
 * wire type.
 */
package pelnetra.rpc.thrift

import org.apache.thrift.protocol.TType
import org.junit.Assert._
import org.junit.Test
import Structs._

class RequiredFieldsTest {
  @Test def writeRefusesANullRequiredField(): Unit =
    for (s <- Seq(install.unsetLeaderId, install.unsetSnapshot, join.unsetMemberId,
                  snapshot.unsetStateMachineState, snapshot.unsetMembershipState))
      assertTrue(protocolError(encode(binary)(s.write)).contains("cannot be null"))

  @Test def decodeRefusesAMissingRequiredField(): Unit =
    for (k <- kinds; (id, _) <- fields(k.sample); proto <- Seq(binary, lazyBinary)) {
      val without = bytes(fields(k.sample).filter(_._1 != id))
      assertTrue(protocolError(k.decode(proto, without)).contains("was not found"))
    }

  @Test def decodeRefusesAKnownFieldOfAnotherWireType(): Unit =
    for (k <- kinds; (id, v) <- fields(k.sample); proto <- Seq(binary, lazyBinary)) {
      // An integer stands in for a string or binary field and a string for any other, so the wire
      // type never matches.
      val wrong = if (wireType(v) == TType.STRING) 1 else "x"
      val mistyped = bytes(fields(k.sample).map { case (i, x) => i -> (if (i == id) wrong else x) })
      assertTrue(protocolError(k.decode(proto, mistyped)).contains("Received wrong type"))
    }
}
