/*
 * Base encoder that also acts as an attribute sink, a structured value encoder and a node-tree
 * visitor. Each visitX method walks the node's children through dispatchAll, which passes this
 * encoder to each child's accept, so a subclass can override one node type and the other visit
 * methods still walk their children. Each encodeXElement method checks the descriptor, calls
 * beginElement with the element index and then the matching primitive encodeX, so subclasses
 * implement beginElement and the primitive writes while the element methods stay fixed. The
 * attribute, key-value and logging hooks only check their arguments for null.
 */
package app.messagecenter;

import generated.GeneratedDescriptor;
import keys.ContextKey;
import nodes.ArrayNode;
import nodes.BooleanNode;
import nodes.ByteNode;
import nodes.CharNode;
import nodes.ClassNode;
import nodes.DoubleNode;
import nodes.EnumNode;
import nodes.FloatNode;
import nodes.IntNode;
import nodes.ListNode;
import nodes.LongNode;
import nodes.MapNode;
import nodes.MarkerNode;
import nodes.Node;
import nodes.NodeVisitor;
import nodes.NullNode;
import nodes.NumberNode;
import nodes.ObjectNode;
import nodes.ReferenceNode;
import nodes.SetNode;
import nodes.ShortNode;
import nodes.StringNode;
import nodes.TupleNode;
import nodes.ValueNode;
import attributes.Attributes;
import functions.Function0;
import intrinsics.Intrinsics;
import tree.TreeVisitor;

import descriptors.SerialDescriptor;
import encoding.CompositeEncoder;
import encoding.Encoder;
import serialization.SerializationStrategy;

public abstract class ElementEncoder implements AttributeEncoder, Encoder, CompositeEncoder, NodeVisitor, TreeVisitor {
    /**
     * Shared context keys, each identified by the name string given to ContextKey.
     */
    public static final ContextKey TASK_LIST_DONE = new ContextKey("task-list-done");
    public static final ContextKey IMAGE_DESTINATION = new ContextKey("image-destination");
    public static final ContextKey IMAGE_REPLACEMENT_TEXT_IS_LINK = new ContextKey("image-replacement-text-is-link");
    public static final ContextKey IMAGE_SIZE = new ContextKey("image-size");

    @Override
    public void encodeAttributes(Attributes attributes) {
        // Only rejects null; unless a subclass overrides this, the attributes are not used.
        Intrinsics.checkNotNullParameter(attributes, "attributes");
    }

    @Override
    public void logError(Throwable e) {
        // Null check only; the error is not recorded here.
        Intrinsics.checkNotNullParameter(e, "ex");
    }

    @Override
    public void logLazy(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "message");
    }

    @Override
    public void visitBoolean(BooleanNode booleanNode) {
        // Boolean nodes get no special handling here: only their children are visited.
        dispatchAll(booleanNode);
    }

    @Override
    public void visitArray(ArrayNode arrayNode) {
        dispatchAll(arrayNode);
    }

    @Override
    public abstract void encodeBoolean(boolean z);

    @Override
    public abstract void encodeByte(byte b);

    @Override
    public void visitList(ListNode listNode) {
        dispatchAll(listNode);
    }

    @Override
    public void visitNumber(NumberNode numberNode) {
        dispatchAll(numberNode);
    }

    @Override
    public void visitNull(NullNode nullNode) {
        dispatchAll(nullNode);
    }

    @Override
    public void visitShort(ShortNode shortNode) {
        dispatchAll(shortNode);
    }

    @Override
    public void visitString(StringNode stringNode) {
        dispatchAll(stringNode);
    }

    @Override
    public void visitChar(CharNode charNode) {
        dispatchAll(charNode);
    }

    @Override
    public void visitInt(IntNode intNode) {
        dispatchAll(intNode);
    }

    @Override
    public void visitTuple(TupleNode tupleNode) {
        dispatchAll(tupleNode);
    }

    @Override
    public abstract void encodeChar(char c);

    @Override
    public void visitClass(ClassNode classNode) {
        dispatchAll(classNode);
    }

    @Override
    public void visitObject(ObjectNode objectNode) {
        dispatchAll(objectNode);
    }

    @Override
    public abstract void encodeShort(short s);

    // Visits each child; the next sibling is read before the child is visited.
    public void dispatchAll(Node receiver) {
        Node next;
        // Starts at the receiver's first child; a node with no children makes the loop end at
        // once.
        for (Node node = receiver.first; node != null; node = next) {
            // Saving next first means a child may unlink or move itself during accept without
            // cutting the walk short. For children a, b, c: next=b, visit a; next=c, visit b;
            // next=null, visit c; the loop ends.
            next = node.next;
            node.accept(this);
        }
    }

    @Override
    public void encodeBooleanElement(SerialDescriptor serialDescriptor, int index, boolean value) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        // beginElement runs before the value write, and every encodeXElement method below keeps
        // this order, so a subclass sees the element index before the value.
        beginElement(serialDescriptor, index);
        encodeBoolean(value);
    }

    @Override
    public void visitDouble(DoubleNode doubleNode) {
        dispatchAll(doubleNode);
    }

    @Override
    public void visitFloat(FloatNode floatNode) {
        dispatchAll(floatNode);
    }

    @Override
    public void visitLong(LongNode longNode) {
        dispatchAll(longNode);
    }

    @Override
    public void encodeByteElement(SerialDescriptor serialDescriptor, int index, byte value) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        beginElement(serialDescriptor, index);
        encodeByte(value);
    }

    @Override
    public void encodeCharElement(SerialDescriptor serialDescriptor, int index, char value) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        beginElement(serialDescriptor, index);
        encodeChar(value);
    }

    @Override
    public void visitEnum(EnumNode enumNode) {
        dispatchAll(enumNode);
    }

    @Override
    public void visitMap(MapNode mapNode) {
        dispatchAll(mapNode);
    }

    @Override
    public void visitValue(ValueNode valueNode) {
        dispatchAll(valueNode);
    }

    @Override
    public void encodeDoubleElement(SerialDescriptor serialDescriptor, int index, double value) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        beginElement(serialDescriptor, index);
        encodeDouble(value);
    }

    @Override
    public void visitMarker(MarkerNode markerNode) {
        dispatchAll(markerNode);
    }

    @Override
    public void visitReference(ReferenceNode referenceNode) {
        dispatchAll(referenceNode);
    }

    @Override
    public void encodeKeyValue(String key, Object value) {
        // Only rejects a null key or value; nothing is written.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    public abstract void encodeDouble(double d);

    @Override
    public void visitByte(ByteNode byteNode) {
        dispatchAll(byteNode);
    }

    @Override
    public void encodeFloatElement(SerialDescriptor serialDescriptor, int index, float value) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        beginElement(serialDescriptor, index);
        encodeFloat(value);
    }

    @Override
    public void encodeIntElement(SerialDescriptor serialDescriptor, int index, int value) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        beginElement(serialDescriptor, index);
        encodeInt(value);
    }

    @Override
    public void encodeLongElement(SerialDescriptor serialDescriptor, int index, long value) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        beginElement(serialDescriptor, index);
        encodeLong(value);
    }

    @Override
    public void encodeShortElement(SerialDescriptor serialDescriptor, int index, short value) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        beginElement(serialDescriptor, index);
        encodeShort(value);
    }

    @Override
    public void encodeStringElement(SerialDescriptor serialDescriptor, int index, String value) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        Intrinsics.checkNotNullParameter(value, "value");
        beginElement(serialDescriptor, index);
        encodeString(value);
    }

    @Override
    public CompositeEncoder beginStructure(SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        // Delegates to openStructure, the subclass hook; the no-op encoder returns itself there.
        return openStructure(serialDescriptor);
    }

    @Override
    public void flush() {
    }

    @Override
    public abstract void encodeString(String str);

    @Override
    public void visitSet(SetNode setNode) {
        dispatchAll(setNode);
    }

    @Override
    public void encodeNullableSerializableElement(SerialDescriptor serialDescriptor, int index, SerializationStrategy serialization, Object obj) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serialization, "serializer");
        beginElement(serialDescriptor, index);
        // The value goes to encodeSerializableValue when the serializer's descriptor is nullable
        // or obj is non-null; only a null obj with a non-nullable descriptor becomes encodeNull.
        // For example, a null obj with a nullable descriptor still reaches
        // encodeSerializableValue, so that serializer handles the null.
        if (serialization.getDescriptor().isNullable() || obj != null) {
            encodeSerializableValue(serialization, obj);
        } else {
            encodeNull();
        }
    }

    @Override
    public void encodeSerializableElement(SerialDescriptor serialDescriptor, int index, SerializationStrategy serialization, Object obj) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serialization, "serializer");
        beginElement(serialDescriptor, index);
        // Unlike the nullable variant, obj is passed on without any null check.
        encodeSerializableValue(serialization, obj);
    }

    @Override
    public abstract void encodeSerializableValue(SerializationStrategy serialization, Object obj);

    @Override
    public void close() {
    }

    /**
     * Subclass hook called before every element value, with index as the element's position in the
     * descriptor.
     */
    public abstract void beginElement(SerialDescriptor serialDescriptor, int index);

    @Override
    public Encoder encodeInlineElement(SerialDescriptor serialDescriptor, int index) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        beginElement(serialDescriptor, index);
        // The descriptor must be a GeneratedDescriptor or the cast throws ClassCastException; the
        // element's own descriptor is passed to beginInline, whose encoder is returned for the
        // inline value.
        return beginInline(((GeneratedDescriptor) serialDescriptor).getElementDescriptor(index));
    }

    @Override
    public abstract Encoder beginInline(SerialDescriptor serialDescriptor);

    @Override
    public abstract void encodeInt(int i);

    @Override
    public abstract void encodeLong(long j);

    @Override
    public abstract void encodeFloat(float f);
}
