/*
 * Plain JUnit tests that build a ComponentRuntime from the publisher component plus one intoSet
 * component per version, then read the user agent through it. The registrar is a process-wide
 * singleton that is never cleared, so a registration in one test stays visible to later tests in
 * the same JVM.
 */
package com.google.firebase.platforminfo;

import static org.junit.Assert.assertEquals;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import kotlin.KotlinVersion;

import org.junit.Test;

public class UserAgentTest {
    private static String userAgent(LibraryVersion... versions) {
        // The singleton list cannot grow, so it is copied into an ArrayList before the versions
        // are added.
        List<Component<?>> components = new ArrayList<>(Collections.singletonList(DefaultUserAgentPublisher.component()));
        for (LibraryVersion version : versions) {
            components.add(Component.intoSet(version, LibraryVersion.class));
        }
        return new ComponentRuntime(Runnable::run, Collections.emptyList(), components.toArray(new Component<?>[0]))
                .get(UserAgentPublisher.class).getUserAgent();
    }

    @Test
    public void joinsTheVersionsWithSingleSpacesAndTheRegisteredOnesLast() {
        // The registrar is still empty here: split keeps a trailing or doubled space as an empty part.
        String agent = userAgent(new LibraryVersion("fire-core", "19.0"), new LibraryVersion("kotlin", "2.2"));
        // The set is compared rather than the string because the container's set gives no fixed
        // order.
        assertEquals(new HashSet<>(Arrays.asList("fire-core/19.0", "kotlin/2.2")),
                new HashSet<>(Arrays.asList(agent.split(" ", -1))));
        assertEquals(2, agent.split(" ", -1).length);

        // The expected string holds only if this is the registrar's only entry. A second one would
        // be added in hash-set order.
        GlobalLibraryVersionRegistrar.getInstance().registerVersion("fire-android", "35");
        assertEquals("fire-core/19.0 fire-android/35", userAgent(new LibraryVersion("fire-core", "19.0")));
    }

    @Test
    public void theKotlinProbeGivesTheRuntimeVersion() {
        // detectVersion gives a non-null value here only because the Kotlin standard library is on
        // the test class path.
        assertEquals(KotlinVersion.CURRENT.toString(), KotlinDetector.detectVersion());
    }
}
