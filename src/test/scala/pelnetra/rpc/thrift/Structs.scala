package pelnetra.rpc.thrift

import java.nio.ByteBuffer
import scala.language.reflectiveCalls
import com.twitter.scrooge.{TArrayByteTransport, TFieldBlob, TLazyBinaryProtocol, ThriftStruct, ThriftStructCodec3}
import org.apache.thrift.protocol._
import org.junit.Assert.fail

/**
 * Samples of the four structs, the protocols a caller writes and reads them with, and bytes written
 * field by field as a peer would send them.
 */
object Structs {
  /** What every struct has beside ThriftStruct; called by reflection. */
  type Struct = ThriftStruct with Product {
    def getFieldBlob(id: Short): Option[TFieldBlob]
    def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob]
    def setField(blob: TFieldBlob): ThriftStruct with Product
    def unsetField(id: Short): ThriftStruct with Product
    def _passthroughFields: Map[Short, TFieldBlob]
  }
  def as(s: Any): Struct = s.asInstanceOf[Struct]

  type Proto = TArrayByteTransport => TProtocol
  val binary: Proto = new TBinaryProtocol(_)
  val compact: Proto = new TCompactProtocol(_)
  val lazyBinary: Proto = new TLazyBinaryProtocol(_)

  def encode(proto: Proto)(body: TProtocol => Unit): Array[Byte] = {
    val transport = new TArrayByteTransport()
    body(proto(transport))
    transport.toByteArray
  }

  case class Kind(codec: ThriftStructCodec3[_ <: ThriftStruct], sample: Struct, other: Struct) {
    def decode(proto: Proto, bytes: Array[Byte]): Struct = as(codec.decode(proto(TArrayByteTransport(bytes))))
    def eager(bytes: Array[Byte]): Struct = decode(binary, bytes)
    def lazily(bytes: Array[Byte]): Struct = decode(lazyBinary, bytes)
  }

  def bb(s: String): ByteBuffer = ByteBuffer.wrap(s.getBytes("UTF-8"))
  val snapshot = SnapshotST(bb("state"), 42L, 3, bb("members"))
  val otherSnapshot = SnapshotST(bb("other state"), 43L, 4, bb("other members"))
  val install = InstallSnapshotST(0, "node-1", snapshot)
  val join = JoinMemberST("node-2")
  val vote = RequestVoteResponseST(7, false)
  val kinds = Seq(
    Kind(SnapshotST, snapshot, otherSnapshot),
    Kind(InstallSnapshotST, install, InstallSnapshotST(5, "node-3", otherSnapshot)),
    Kind(JoinMemberST, join, JoinMemberST("node-4")),
    Kind(RequestVoteResponseST, vote, RequestVoteResponseST(8, true)))

  /** Field ids that none of the structs knows, and one of them as a compact blob. */
  val unknown: Seq[(Int, Any)] = Seq(9 -> "extra", 10 -> 5L)
  val extraBlob = TFieldBlob(new TField("extra", TType.STRING, 9), encode(compact)(_.writeString("extra")))

  /** A struct's fields as (id, value), in id order. */
  def fields(s: Product): Seq[(Int, Any)] = (0 until s.productArity).map(i => (i + 1) -> s.productElement(i))

  def wireType(v: Any): Byte = v match {
    case _: Int => TType.I32
    case _: Long => TType.I64
    case _: Boolean => TType.BOOL
    case _: String | _: ByteBuffer => TType.STRING
    case _ => TType.STRUCT
  }

  def defaultOf(v: Any): Any = v match {
    case _: Int => 0
    case _: Long => 0L
    case _: Boolean => false
    case _ => null
  }

  def writeValue(p: TProtocol, v: Any): Unit = v match {
    case x: Int => p.writeI32(x)
    case x: Long => p.writeI64(x)
    case x: Boolean => p.writeBool(x)
    case x: String => p.writeString(x)
    case x: ByteBuffer => p.writeBinary(x)
    case x: ThriftStruct => x.write(p)
    case x: Seq[_] => writeStruct(p, x.asInstanceOf[Seq[(Int, Any)]])
  }

  /** Writes the fields in the order given, each with the wire type of its value; a Seq is a nested struct. */
  def writeStruct(p: TProtocol, fields: Seq[(Int, Any)]): Unit = {
    p.writeStructBegin(new TStruct(""))
    for ((id, v) <- fields) {
      p.writeFieldBegin(new TField("", wireType(v), id.toShort))
      writeValue(p, v)
      p.writeFieldEnd()
    }
    p.writeFieldStop()
    p.writeStructEnd()
  }

  def bytes(fields: Seq[(Int, Any)]): Array[Byte] = encode(binary)(writeStruct(_, fields))

  /** Runs body and returns the message of the TProtocolException that it must throw. */
  def protocolError(body: => Any): String =
    try { body; fail("no TProtocolException"); "" } catch { case e: TProtocolException => e.getMessage }
}
