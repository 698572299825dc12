// Stand-in for the host ERP: the supervisor's registry of manufacturer specializations.
package istad.chs.supervisor;

import java.awt.Component;
import java.util.Collection;
import java.util.LinkedHashMap;

public abstract class Specialization
{   private static final LinkedHashMap<String,Specialization> mapSpecializations=new LinkedHashMap<String,Specialization>();

    public abstract void register();

    public abstract String getName();

    public abstract String getReleaseTag();

    public abstract void configure(Component cmp,CHSC_MANUFACTURERS mfg);

    // Keeps the specialization under its name, then lets it register its own parts.
    public static void register(Specialization spec)
    {
        mapSpecializations.put(spec.getName(),spec);
        spec.register();
    }

    public static Collection<Specialization> getSpecializations()
    {
        return(mapSpecializations.values());
    }
}
