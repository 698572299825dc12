/*
 * Checks that booting the plug-in registers a supervisor specialization of the plug-in's own type,
 * named Lumenpulse with release tag Lumenpulse V1.0, and that the configurator registry pairs it
 * with the plug-in's configurator specialization.
 */
package ingen.oasis.specialization.mfgspec.lumenpulse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import ingen.oasis.core.BootSequence;
import ingen.oasis.specialization.mfgspec.lumenpulse.supervisor.Specialization;

import org.junit.jupiter.api.Test;

public class BootTest
{   @Test
    public void bootRegistersTheSupervisorSpecializationPairedWithItsConfigurator()
    {
        new Boot().registerFeatures(new BootSequence());

        // The unqualified Specialization here is the plug-in's supervisor class. orElseThrow fails
        // the test when booting registered none of that type.
        istad.chs.supervisor.Specialization spec=istad.chs.supervisor.Specialization.getSpecializations().stream().filter(s -> s instanceof Specialization).findFirst().orElseThrow();
        assertEquals("Lumenpulse",spec.getName());
        assertEquals("Lumenpulse V1.0",spec.getReleaseTag());
        assertInstanceOf(ingen.oasis.specialization.mfgspec.lumenpulse.configurator.Specialization.class,ingen.oasis.configurator.interapp.Specialization.getConfigurator(spec));
    }
}
