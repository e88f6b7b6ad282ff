/*
 * Base class holding one ModuleHelper per instance and forwarding added modules to it.
 */
package unnamed;

public abstract class ModuleHolder {
    public ModuleHelper helper = new ModuleHelper();

    public ModuleHelper getHelper() {
        return this.helper;
    }

    public void addModules(Module... modules) {
        this.helper.addModules(modules);
    }
}
