/*
 * Empty abstract base type with no members or behaviour.
 */
package eu.alvilio.adp.view.audiosample;

public abstract class AudioSampleBase {
}
