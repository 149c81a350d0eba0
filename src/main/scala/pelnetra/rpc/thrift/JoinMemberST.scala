package pelnetra.rpc.thrift

import java.util.Arrays

import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  ThriftStructMetaData}
import scala.collection.immutable.{Map => immutableMap}
import scala.collection.mutable.Builder
import scala.collection.Map


object JoinMemberST extends ThriftStructCodec3[JoinMemberST] with Serializable {
  private val NoPassthroughFields = immutableMap.empty[Short, TFieldBlob]
  val Struct = new TStruct("JoinMemberST")
  val MemberIdField = new TField("memberId", TType.STRING, 1)
  val MemberIdFieldManifest = implicitly[Manifest[String]]

  /**
   * memberId is declared not optional and required, which matches validate and the decode checks.
   */
  lazy val fieldInfos: List[ThriftStructFieldInfo] = List(
    new ThriftStructFieldInfo(
      MemberIdField,
      false,
      true,
      MemberIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutableMap.empty[String, String],
      immutableMap.empty[String, String]
    )
  )

  lazy val structAnnotations: immutableMap[String, String] =
    immutableMap.empty[String, String]

  def validate(_item: JoinMemberST) {
    if (_item.memberId == null) throw new TProtocolException("Required field memberId cannot be null")
  }

  /**
   * Keeps memberId and drops every unknown field.
   */
  def withoutPassthroughFields(original: JoinMemberST): JoinMemberST =
    new Immutable(
      memberId = original.memberId
    )

  override def encode(_item: JoinMemberST, _oproto: TProtocol) { _item.write(_oproto) }

  private[this] def lazyDecode(_iprot: LazyTProtocol): JoinMemberST = {

    // -1 means the field was absent. The check after the loop throws in that case, so a
    // LazyImmutable is only built with a real offset.
    var memberIdOffset: Int = -1
    var _got_memberId = false

    // Stays null until the first unknown field appears, so structs without unknown fields share
    // NoPassthroughFields instead of building a map.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutableMap[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin, and paired with the offset after readStructEnd, so the raw
    // slice covers the whole struct, including its stop marker.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* memberId */
            _field.`type` match {
              case TType.STRING => {

                // Only the position of the string is recorded and the string is skipped
                // undecoded. LazyImmutable decodes it later from the same buffer.
                memberIdOffset = _iprot.offsetSkipString
                _got_memberId = true
              }
              // A wrong wire type for id 1 fails the decode instead of being skipped or passed
              // through.
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'memberId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutableMap.newBuilder[Short, TFieldBlob]
            // TFieldBlob.read consumes the field's value, so the next readFieldBegin stays
            // aligned. Unknown ids are kept for round-tripping.
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_memberId) throw new TProtocolException("Required field 'memberId' was not found in serialized data for struct JoinMemberST")
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      memberIdOffset,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  override def decode(_iprot: TProtocol): JoinMemberST =
    // Lazy protocols keep offsets into their buffer. Every other protocol is read eagerly into
    // strings.
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  private[this] def eagerDecode(_iprot: TProtocol): JoinMemberST = {
    var memberId: String = null
    var _got_memberId = false
    var _passthroughFields: Builder[(Short, TFieldBlob), immutableMap[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* memberId */
            _field.`type` match {
              case TType.STRING => {

                memberId = _iprot.readString()
                _got_memberId = true
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'memberId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutableMap.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_memberId) throw new TProtocolException("Required field 'memberId' was not found in serialized data for struct JoinMemberST")
    new Immutable(
      memberId,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  def apply(
    memberId: String
  ): JoinMemberST =
    new Immutable(
      memberId
    )

  def unapply(_item: JoinMemberST): _root_.scala.Option[String] = _root_.scala.Some(_item.memberId)


  @inline private def readMemberIdValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeMemberIdField(memberId_item: String, _oprot: TProtocol) {
    _oprot.writeFieldBegin(MemberIdField)
    writeMemberIdValue(memberId_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeMemberIdValue(memberId_item: String, _oprot: TProtocol) {
    _oprot.writeString(memberId_item)
  }


  object Immutable extends ThriftStructCodec3[JoinMemberST] with Serializable {
    override def encode(_item: JoinMemberST, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): JoinMemberST = JoinMemberST.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[JoinMemberST] = JoinMemberST.metaData
  }

  /**
   * The default read-only implementation of JoinMemberST.  You typically should not need to
   * directly reference this class; instead, use the JoinMemberST.apply method to construct
   * new instances.
   */
  class Immutable(
    val memberId: String,
    override val _passthroughFields: immutableMap[Short, TFieldBlob])
  extends JoinMemberST {
    /**
     * Builds an instance with no unknown fields.
     */
    def this(
      memberId: String
    ) = this(
      memberId,
      Map.empty
    )
  }

  /**
   * This is another Immutable, this however keeps strings as lazy values that are lazily decoded from the backing
   * array byte on read.
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    memberIdOffset: Int,
    override val _passthroughFields: immutableMap[Short, TFieldBlob])
  extends JoinMemberST {

    override def write(_oprot: TProtocol) {
      _oprot match {
        // A LazyTProtocol output gets the original bytes from struct start to end copied
        // unchanged, so unknown fields keep their wire form and validate is not called. Any other
        // protocol re-encodes through the trait's write.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded at most once, on first access, from the retained buffer. The buffer must stay
     * unchanged for the life of the instance.
     */
    lazy val memberId: String =
      if (memberIdOffset == -1)
        null
      else {
        _proto.decodeString(_buf, memberIdOffset)
      }

    /**
     * Caches the super hash code; instances of this class are only built
     * from serialized data, so their fields never change.
     */
    override lazy val hashCode = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the JoinMemberST trait with additional state or
   * behavior and implement the read-only methods from JoinMemberST using an underlying
   * instance.
   */
  trait Proxy extends JoinMemberST {
    protected def _underlying_JoinMemberST: JoinMemberST
    override def memberId: String = _underlying_JoinMemberST.memberId
    override def _passthroughFields = _underlying_JoinMemberST._passthroughFields
  }
}

/**
 * Prefer the companion object's JoinMemberST.apply
 * for construction if you don't need to specify passthrough fields.
 */
trait JoinMemberST
  extends ThriftStruct
  with Product1[String]
  with java.io.Serializable
{
  import JoinMemberST._

  def memberId: String

  def _passthroughFields: immutableMap[Short, TFieldBlob] = immutableMap.empty

  def _1 = memberId

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so nothing is allocated unless memberId is actually serialized.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough entry takes precedence over the known field.
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 =>
              if (memberId ne null) {
                writeMemberIdValue(memberId, _oprot)
                _root_.scala.Some(JoinMemberST.MemberIdField)
              } else {
                _root_.scala.None
              }
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // The buffer array can be longer than what was written, so only the written length is
            // copied. For "abc", compact encoding gives a 1-byte length varint plus 3 bytes, which
            // is a 4-byte blob.
            val _data = Arrays.copyOfRange(_buff.getArray, 0, _buff.length)
            _root_.scala.Some(TFieldBlob(_field, _data))
          case _root_.scala.None =>
            _root_.scala.None
        }
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutableMap[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is known, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): JoinMemberST = {
    var memberId: String = this.memberId
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 => memberId = readMemberIdValue(_blob.read)
      // An existing passthrough entry with the same id is replaced.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      memberId,
      _passthroughFields
    )
  }

  /**
   * If the specified field is known, it is reset to null.  The field id is also
   * removed from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): JoinMemberST = {
    var memberId: String = this.memberId

    _fieldId match {
      // A nulled memberId makes a later write throw, because write always calls validate first.
      case 1 => memberId = null
      case _ =>
    }
    new Immutable(
      memberId,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Resets the memberId field to null.
   */
  def unsetMemberId: JoinMemberST = unsetField(1)


  override def write(_oprot: TProtocol) {
    JoinMemberST.validate(this)
    _oprot.writeStructBegin(Struct)
    if (memberId ne null) {
      writeMemberIdField(memberId, _oprot)
    }
    // Unknown fields are written after memberId, in the map's iteration order.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  def copy(
    memberId: String = this.memberId,
    _passthroughFields: immutableMap[Short, TFieldBlob] = this._passthroughFields
  ): JoinMemberST =
    new Immutable(
      memberId,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[JoinMemberST]

  override def equals(other: Any): Boolean =
    // canEqual, then memberId from the product comparison, and unknown fields must also match.
    // hashCode uses only memberId, so equal values still hash equally.
    canEqual(other) &&
      runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[JoinMemberST]._passthroughFields

  override def hashCode(): Int = runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 1

  /**
   * Index 0 is the only valid element, matching productArity 1.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.memberId
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "JoinMemberST"
}
