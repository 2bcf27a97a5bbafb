// Stand-in for an SDK internal: the header whose two bytes and payload go into a signed packet.
package packet;

public class PacketHeader {
    public byte firstByte;
    public byte secondByte;
    public byte[] payload;

    public void prepare() {
        if (payload == null) {
            payload = new byte[0];
        }
    }
}
