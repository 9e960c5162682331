// The testTag modifier (testing.TestTags) under the name e_2.x imports it by.
package platform

typealias TestTags = testing.TestTags
