// Stand-in for the host ERP: what a plug-in's Boot implements; the host calls it at start.
package ingen.oasis.core;

public interface IBoot
{   public void registerFeatures(BootSequence bs);
}
