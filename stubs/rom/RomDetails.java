// Stand-in for utilcode's RomUtils.RomInfo (its fields are private in the library): a ROM's name and version.
package rom;

public class RomDetails {
    public String name;
    public String version;

    @Override
    public String toString() {
        return "RomInfo{name=" + name + ", version=" + version + "}";
    }
}
