/*
 * Checks the reflected metadata of each struct's companion codec and of its Immutable codec: the
 * struct name, the field names keyed by id, and the field infos with their required flags.
 */
package pelnetra.rpc.thrift

import org.junit.Assert._
import org.junit.Test
import com.twitter.scrooge.{ThriftStruct, ThriftStructCodec3}

class MetaDataTest {
  /**
   * Each row pairs a codec and its Immutable codec with the expected struct name and the field
   * names in id order, so index i holds the name of field i + 1.
   */
  val structs: Seq[(ThriftStructCodec3[_ <: ThriftStruct], ThriftStructCodec3[_ <: ThriftStruct], String, Seq[String])] = Seq(
    (SnapshotST, SnapshotST.Immutable, "SnapshotST",
      Seq("stateMachineState", "lastLogEntryIndex", "lastLogEntryTerm", "membershipState")),
    (InstallSnapshotST, InstallSnapshotST.Immutable, "InstallSnapshotST", Seq("term", "leaderId", "snapshot")),
    (JoinMemberST, JoinMemberST.Immutable, "JoinMemberST", Seq("memberId")),
    (RequestVoteResponseST, RequestVoteResponseST.Immutable, "RequestVoteResponseST", Seq("currentTerm", "granted")))

  @Test def metaDataNamesTheStructAndItsFields(): Unit =
    for ((codec, immutable, name, fieldNames) <- structs; c <- Seq(codec, immutable)) {
      assertEquals(name, c.metaData.structName)
      // scrooge lists metaData.fields in reflection order; their ids give the order.
      assertEquals(fieldNames.zipWithIndex.map { case (f, i) => (i + 1, f) },
                   c.metaData.fields.map(f => (f.id.toInt, f.name)).sorted)
    }

  @Test def fieldInfosListTheFieldsInIdOrderAndMarkEachRequired(): Unit =
    for ((codec, _, _, fieldNames) <- structs) {
      val infos = codec.metaData.fieldInfos
      assertEquals(fieldNames.zipWithIndex.map { case (f, i) => (i + 1, f) },
                   infos.map(i => (i.tfield.id.toInt, i.tfield.name)))
      // Every field of these structs must be required and none optional.
      assertTrue(infos.forall(i => i.isRequired && !i.isOptional))
    }
}
