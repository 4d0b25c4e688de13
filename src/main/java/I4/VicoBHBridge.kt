// Names the shrunk build gave Vico's cartesian context types.
package I4

